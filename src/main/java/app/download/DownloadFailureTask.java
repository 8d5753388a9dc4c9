/*
 * Runnable that reports a download failure to a handler, passing code 400 and the error's own
 * message.
 */
package app.download;

import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

public final class DownloadFailureTask implements Runnable {
    public final FileDownLoadHandler handler;
    public final Throwable error;

    public DownloadFailureTask(FileDownLoadHandler handler, Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        FileDownLoadHandler handler = this.handler;
        Throwable error = this.error;
        if (handler != null) {
            // The code is 400 whatever kind of error occurred; a null handler skips the report
            // entirely.
            handler.onFailure(400, error, error.getMessage());
        }
    }
}
