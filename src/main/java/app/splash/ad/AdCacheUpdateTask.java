/*
 * Runs on a background thread after the download pass to bring the local ad cache in line with the
 * newly fetched list. It first deletes the cached file of each old ad whose URL no longer appears
 * among the new ads. It then writes each new ad as a JSON row into the ad_list table of the shared
 * database. That write holds the same DbManager monitor that AdListLoader takes when reading the
 * table.
 */
package app.splash.ad;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.utils.ListUtils;

import app.analytics.DbManager;

import java.io.File;
import java.util.List;

public final class AdCacheUpdateTask implements Runnable {
    public final SplashViewModel viewModel;
    public final Context context;
    /**
     * Ads read from the database before this fetch; null when that read failed or the database was
     * not ready.
     */
    public final List oldList;
    public final List list;

    public AdCacheUpdateTask(SplashViewModel splashViewModel, Context context, List list, List list2) {
        this.viewModel = splashViewModel;
        this.context = context;
        this.oldList = list;
        this.list = list2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashViewModel viewModel = this.viewModel;
        Context context = this.context;
        List oldList = this.oldList;
        List list = this.list;
        // delete the cached files of old ads whose url is no longer in the new list
        if (!ListUtils.isEmpty(oldList) && !ListUtils.isEmpty(list)) {
            for (AdEntity oldEntity : (List<AdEntity>) oldList) {
                boolean removed = true;
                for (AdEntity entity : (List<AdEntity>) list) {
                    // URLs are compared case-sensitively, and two null URLs count as equal; e.g.
                    // old url a.mp4 against new urls b.mp4 and a.mp4 matches on the second, so
                    // that file is kept.
                    if (kotlin.text.StringsKt.equals(oldEntity == null ? null : oldEntity.getUrl(), entity == null ? null : entity.getUrl(),
                            false)) {
                        removed = false;
                        break;
                    }
                }
                if (removed) {
                    // An old ad with no URL gets a null file from getAdFile and is skipped.
                    File file = viewModel.getAdFile(context, oldEntity);
                    if (file != null && file.exists()) {
                        try {
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        DbManager dbManager = DbManager.DbHolder.instance;
        // Holding the DbManager monitor keeps these inserts from interleaving with AdListLoader's
        // read of the same table.
        synchronized (dbManager) {
            if (dbManager.isReady() && !ListUtils.isEmpty(list)) {
                try {
                    SQLiteDatabase writableDatabase = dbManager.helper.getWritableDatabase();
                    for (AdEntity entity : (List<AdEntity>) list) {
                        ContentValues values = new ContentValues();
                        // Each ad becomes its own row whose item column holds the Gson JSON of the
                        // whole entity, the form AdListLoader parses back.
                        values.put("item", GsonManager.getGsonInstance().toJson(entity));
                        writableDatabase.insert("ad_list", null, values);
                    }
                } catch (SQLiteDatabaseLockedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
