/*
 * Keeps a running byte total that each onRead call adds to.
 */
package cn.pelnevik.lib.http;

/**
 * 上传进度：累计 FileProgressRequestBody 写出的字节数
 */
public class UploadOnSubscribe {

    private long uploaded;

    public void onRead(long bytes) {
        uploaded += bytes;
    }
}
