/*
 * Typed response envelope that Gson fills from status, message (or msg) and data, plus HTTP
 * details set after parsing. The transient fields are skipped by Gson, so httpCode, headers and
 * the raw response text never come from the JSON body.
 */
package cn.pelnevik.lib.http.data.entity;

import com.google.gson.annotations.SerializedName;

import okhttp3.Headers;

/**
 * 统一返回结果 {"status","message","data"}；httpCode、headers、response 由 Parser 填入
 */
public class HttpResultEntity<T> {

    private int status;
    /**
     * Accepts either "message" or "msg" from the server.
     */
    @SerializedName(value = "message", alternate = {"msg"})
    private String message;
    private T data;

    public transient int httpCode;
    public transient Headers headers;
    public transient String response;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Returns the same value as getData.
     */
    public T getObject() {
        return data;
    }

    public String getResponse() {
        return response;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }
}
