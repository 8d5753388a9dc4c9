/*
 * Runnable that signals a download start to the handler, then deletes the target file if it exists
 * with zero length.
 */
package app.download;

import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.io.File;
import java.util.Map;

public final class DownloadStartCleanupTask implements Runnable {
    public final FileDownLoadHandler handler;
    public final File file;

    public DownloadStartCleanupTask(FileDownLoadHandler handler, File file) {
        this.handler = handler;
        this.file = file;
    }

    @Override
    public final void run() {
        FileDownLoadHandler handler = this.handler;
        File file = this.file;
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        if (handler != null) {
            // onStart fires before the cleanup, so the handler is told even when the file is
            // absent or non-empty.
            handler.onStart();
        }
        // Remove an empty leftover file before downloading.
        if (file != null && file.exists() && file.length() == 0L) {
            // The boolean result is ignored; a failed delete leaves the empty file in place.
            file.delete();
        }
    }
}
