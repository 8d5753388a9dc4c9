/*
 * RxJava consumer that calls the download handler's onStart for each item it receives, ignoring
 * the item's value.
 */
package app.download;

import cn.pelnevik.lib.http.CoverDownLoadManager;
import cn.pelnevik.lib.http.data.handler.FileDownLoadHandler;

import java.util.Map;

public final class DownloadStartConsumer implements io.reactivex.functions.Consumer {
    public final FileDownLoadHandler handler;

    public DownloadStartConsumer(FileDownLoadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object o) {
        FileDownLoadHandler handler = this.handler;
        // A non-null item that is not an Integer fails this cast, though the value is never used.
        Integer integer = (Integer) o;
        Map<String, retrofit2.Call> downCallCache = CoverDownLoadManager.downCallCache;
        if (handler != null) {
            handler.onStart();
        }
    }
}
