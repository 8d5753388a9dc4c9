/*
 * Reads every row of record_list in ascending t order into RecordItemEntity objects on the calling
 * thread, then posts a TrackRecordsTask with that list to the main thread. Nothing is posted when
 * the database is not ready, or when the result is null or empty. The task holds no state, so the
 * one shared instance can be run any number of times.
 */
package app.analytics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Handler;
import android.os.Looper;

import cn.zaldavex.back.data.entity.RecordItemEntity;
import cn.pelnevik.lib.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecordLoadTask implements Runnable {

    public static final RecordLoadTask instance = new RecordLoadTask();

    @Override
    public final void run() {
        DbManager dbManager = DbManager.DbHolder.instance;
        List<RecordItemEntity> records = null;
        if (dbManager.isReady()) {
            try {
                // Only getReadableDatabase can reach the outer lock catch, because the inner try
                // catches every Exception thrown by the query and reads.
                SQLiteDatabase readableDatabase = dbManager.helper.getReadableDatabase();
                ArrayList<RecordItemEntity> loaded = new ArrayList<>();
                Cursor cursor = null;
                try {
                    // Ascending t puts the newest record last, which TrackRecordsTask relies on
                    // when it takes the final element's time.
                    cursor = readableDatabase.query("record_list", null, null, null, null, null, "t ASC");
                    if (cursor.moveToFirst()) {
                        do {
                            RecordItemEntity entity = new RecordItemEntity();
                            entity.setT(cursor.getLong(cursor.getColumnIndex("t")));
                            entity.setW(cursor.getInt(cursor.getColumnIndex("w")));
                            entity.setA(cursor.getInt(cursor.getColumnIndex("a")));
                            entity.setO(cursor.getString(cursor.getColumnIndex("o")));
                            entity.setU(cursor.getLong(cursor.getColumnIndex("u")));
                            entity.setP(cursor.getString(cursor.getColumnIndex("p")));
                            entity.setVno(cursor.getString(cursor.getColumnIndex("vno")));
                            entity.setOs(cursor.getString(cursor.getColumnIndex("os")));
                            loaded.add(entity);
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // A failure partway through keeps the rows already read, and they are still
                    // handed on as a partial list.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                records = loaded;
            } catch (SQLiteDatabaseLockedException e) {
                e.printStackTrace();
            }
        }
        if (!ListUtils.isEmpty(records)) {
            // A Handler on the main looper moves the upload step onto the main thread, whichever
            // thread ran this load.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new TrackRecordsTask(records));
        }
    }
}
