/*
 * Runnable that forwards a progress and total pair to a download handler's onLoading; both values
 * are fixed at construction, so every run reports the same pair.
 */
package app.download;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

public final class DownloadProgressTask implements Runnable {
    public final FileDownLoadHandler handler;
    public final int progress;
    public final int total;

    public DownloadProgressTask(FileDownLoadHandler handler, int progress, int total) {
        this.handler = handler;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final void run() {
        FileDownLoadHandler handler = this.handler;
        int progress = this.progress;
        int total = this.total;
        if (handler != null) {
            // Nothing is reported when the handler is null.
            handler.onLoading(progress, total);
        }
    }
}
