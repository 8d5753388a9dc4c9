/*
 * No-op base class for download events; subclasses override only what they need. BaseDownloadTask
 * calls pending on the thread that calls start and the other events from its worker thread.
 * totalBytes is -1 while the length is unknown.
 */
package cn.pelnevik.lib.down.filedownloader;

/**
 * 下载回调(在工作线程调用), 默认什么都不做
 */
public class FileDownloadSampleListener {

    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void completed(BaseDownloadTask task) {
    }

    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void error(BaseDownloadTask task, Throwable e) {
    }

    public void warn(BaseDownloadTask task) {
    }
}
