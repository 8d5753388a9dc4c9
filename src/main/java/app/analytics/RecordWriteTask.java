/*
 * Appends one tracking row to record_list: source and event type as enum ordinals, the options map
 * as Gson JSON, the current time, the logged-in user id, a fixed app version and the os name. The
 * insert runs while holding the DbManager lock and is skipped when the database is not ready; the
 * log line is written either way.
 */
package app.analytics;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import cn.pelnevik.lib.common.utils.LogUtils;
import cn.pelnevik.lib.third.manager.LoginManager;

import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.HashMap;

public final class RecordWriteTask implements Runnable {

    public final Context context;
    public final Analytics.EventSource where;
    public final Analytics.EventType action;
    public final HashMap ops;

    public RecordWriteTask(final Context context,
                           final Analytics.EventSource where,
                           final Analytics.EventType action,
                           final HashMap ops) {
        this.context = context;
        this.where = where;
        this.action = action;
        this.ops = ops;
    }

    @Override
    public final void run() {

        Analytics.EventSource inWhere = where;
        Analytics.EventType inAction = action;
        HashMap inOps = ops;
        DbManager dbManager = DbManager.DbHolder.instance;
        // Ordinals follow enum declaration order, so reordering or inserting constants in
        // EventSource or EventType changes the meaning of rows already stored.
        int whereOrdinal = inWhere.ordinal();
        int actionOrdinal = inAction.ordinal();
        String opsJson;
        // A null map is stored as an empty string rather than JSON null.
        if (inOps != null) {
            // 首次使用时创建 JSON 序列化器
            if (Analytics.gson == null) {
                // Default settings with HTML escaping off
                Analytics.gson = new GsonBuilder().disableHtmlEscaping().create();
            }
            opsJson = Analytics.gson.toJson(inOps);
        } else {
            opsJson = "";
        }
        // Locking the shared DbManager serializes inserts from concurrent RecordWriteTask runs;
        // the load and delete tasks do not take this lock.
        synchronized (dbManager) {
            if (dbManager.isReady()) {
                try {
                    SQLiteDatabase writableDatabase = dbManager.helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("t", Long.valueOf(new Date().getTime()));
                    values.put("w", Integer.valueOf(whereOrdinal));
                    values.put("a", Integer.valueOf(actionOrdinal));
                    values.put("o", opsJson);
                    // If the login manager, current platform or login result is null, u is stored
                    // as 0.
                    values.put("u",
                            Long.valueOf(LoginManager.getInstance() != null
                            && LoginManager.getInstance().getCurrentPlatform() != null
                            && LoginManager.getInstance().getCurrentPlatform().getLoginResult() != null
                            ? LoginManager.getInstance().getCurrentPlatform().getLoginResult().getUser_id() : 0L));
                    values.put("p", "");
                    values.put("vno", "1.2.12");
                    values.put("os", "android");
                    writableDatabase.insert("record_list", null, values);
                } catch (SQLiteDatabaseLockedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Logged after the insert attempt whether or not it succeeded, using the ordinals and the
        // map's toString rather than the JSON.
        LogUtils.i("RecordManager", "where:" + inWhere.ordinal() + " action:" + inAction.ordinal()
                + " ops:" + inOps);
    }
}
