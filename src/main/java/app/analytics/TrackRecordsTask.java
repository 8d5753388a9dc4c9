/*
 * When Analytics.isReady is true, clears it and posts the records under the key list to the track
 * endpoint, giving ReadTimeObserver the newest record's time.
 */
package app.analytics;

import cn.zaldavex.back.data.entity.RecordItemEntity;
import cn.pelnevik.lib.http.HttpUtil;

import java.util.HashMap;
import java.util.List;

public final class TrackRecordsTask implements Runnable {

    public final List records;

    public TrackRecordsTask(final List records) {
        this.records = records;
    }

    @Override
    public final void run() {
        // The list arrives sorted by t ascending, so the last element holds the newest time.
        RecordItemEntity entity = (RecordItemEntity) records.get(records.size() - 1);
        final long recordTime = entity.getT();
        List entities = records;
        if (Analytics.isReady.get()) {
            final HashMap ops = new HashMap();
            ops.put("list", entities);
            Analytics.isReady.set(false);
            HttpUtil.getInstance().postData("track",
                    ops, Object.class, new ReadTimeObserver(recordTime));
        }
    }
}
