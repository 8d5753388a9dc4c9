/*
 * Runnable that calls the download handler's onStart each time it runs, doing nothing when the
 * handler is null.
 */
package app.download;

import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.util.Map;

public final class DownloadStartTask implements Runnable {
    public final FileDownLoadHandler handler;

    public DownloadStartTask(FileDownLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        FileDownLoadHandler handler = this.handler;
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        if (handler != null) {
            handler.onStart();
        }
    }
}
