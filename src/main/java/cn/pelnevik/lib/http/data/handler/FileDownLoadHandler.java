/*
 * Base callback for a file transfer. Every hook is an empty default, so a subclass overrides only
 * the events it needs. getSuccessCode returns 200 unless a subclass overrides it.
 */
package cn.pelnevik.lib.http.data.handler;

import android.content.Context;

import java.io.File;

/**
 * 下载/上传回调
 */
public class FileDownLoadHandler {

    protected Context context;

    public FileDownLoadHandler(Context context) {
        this.context = context;
    }

    public int getSuccessCode() {
        return 200;
    }

    public void onStart() {
    }

    public void onLoading(long total, long current) {
    }

    public void onSuccess(int status, File file) {
    }

    public void onSuccess(int status, String rawJson) {
    }

    public void onFailure(int status, Throwable throwable, String msg) {
    }

    public void onFinish() {
    }
}
