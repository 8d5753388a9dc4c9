/*
 * Gson-filled upload response holding status, message and untyped data; there are no setters, so
 * it is read-only.
 */
package cn.pelnevik.lib.http.data.entity;

/**
 * 上传接口返回 {"status","message","data"}
 */
public class HttpRespEntity {

    private int status;
    private String message;
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
