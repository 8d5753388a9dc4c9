/*
 * Subclass of CoverBaseDbHelper whose static field holds the single SimpleCache that
 * CachingPlayer.prepare builds on first use and then reuses.
 */
package app.player.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.pelnevik.lib.common.utils.CoverBaseDbHelper;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public class CacheDbHelper extends CoverBaseDbHelper {
    protected CacheDbHelper() {
        super((Context) null, (String) null, 0, (SQLiteDatabase.OpenParams) null);
    }

    public static SimpleCache cacheStorage;
}
