/*
 * Loads the ads saved by an earlier AdCacheUpdateTask from the ad_list table. It passes them, with
 * the newly fetched list, to an AdDownloadTask on another background thread. The read holds the
 * DbManager monitor, the same lock the cache update takes for its inserts. Rows whose JSON cannot
 * be parsed are skipped, and a failed read leaves the old list short or null, so the download step
 * still runs.
 */
package app.splash.ad;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.util.Log;

import cn.zaldavex.back.data.entity.ad.AdEntity;
import cn.pelnevik.lib.common.manager.GsonManager;
import cn.pelnevik.lib.common.manager.ThreadManager;

import app.analytics.DbManager;

import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public final class AdListLoader implements Runnable {
    public final SplashViewModel viewModel;
    public final List list;
    public final Context context;

    public AdListLoader(SplashViewModel splashViewModel, List list, Context context) {
        this.viewModel = splashViewModel;
        this.list = list;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashViewModel viewModel = this.viewModel;
        List list = this.list;
        Context context = this.context;
        DbManager dbManager = DbManager.DbHolder.instance;
        ArrayList<AdEntity> oldAdList;
        // read the previously saved ads
        synchronized (dbManager) {
            // Stays null when the database is not ready or is locked; the later tasks treat null
            // as having no previous ads.
            oldAdList = null;
            if (dbManager.isReady()) {
                try {
                    SQLiteDatabase readableDatabase = dbManager.helper.getReadableDatabase();
                    ArrayList<AdEntity> adList = new ArrayList<>();
                    Cursor cursor = null;
                    try {
                        // Queries every column of every row, though only the item column is read.
                        cursor = readableDatabase.query("ad_list", null, null, null, null, null, null);
                        if (cursor.moveToFirst()) {
                            do {
                                try {
                                    String item = cursor.getString(cursor.getColumnIndex("item"));
                                    adList.add(GsonManager.getGsonInstance().fromJson(item, AdEntity.class));
                                } catch (JsonSyntaxException e) {
                                    // A broken row is skipped and the loop goes on to the next
                                    // one.
                                    e.printStackTrace();
                                }
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // Any other failure keeps the rows already parsed; e.g. an error after two
                        // rows yields a two-item list.
                        e.printStackTrace();
                    } finally {
                        // cursor is still null if the query itself threw, hence the check.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    oldAdList = adList;
                } catch (SQLiteDatabaseLockedException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.e(SplashViewModel.class.getName(), "saveAndShowAd " + list);
        ThreadManager.getInstance().runInThread(new AdDownloadTask(list, viewModel, context, oldAdList));
    }
}
