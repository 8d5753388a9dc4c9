package app.player.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.pelnevik.lib.common.utils.CoverBaseDbHelper;

import j.f.a.a.j1.i0.u;

public class CacheDbHelper extends CoverBaseDbHelper {
    protected CacheDbHelper() {
        super((Context) null, (String) null, 0, (SQLiteDatabase.OpenParams) null);
    }

    /**
     * Shared by every CachingPlayer; created on the first prepare call and reused afterwards.
     */
    public static u cacheStorage;
}
