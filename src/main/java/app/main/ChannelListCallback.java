/*
 * Handles the reply to the channel list request and publishes the outcome to
 * MainViewModel.channelList. A non-empty server list is published and also saved in the
 * background. An empty or missing list is replaced by rows read from the local channel_list table.
 * A request failure publishes null, so observers must handle both a null value and an entity whose
 * list is null.
 */
package app.main;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;
import cn.zaldavex.back.data.entity.channel.ChannelListEntity;
import cn.pelnevik.lib.common.utils.ListUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;

import app.analytics.DbManager;
import app.config.channel.ChannelListSaver;
import cn.pelnevik.lib.common.manager.ThreadManager;

import java.util.ArrayList;

public final class ChannelListCallback extends CallBackObserver {
    public final MainViewModel viewModel;

    public ChannelListCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String msg) throws Exception {
        super.onFailure(code, msg);
        // Null here, unlike the empty-reply path, which still publishes an entity holding the
        // stored list.
        viewModel.channelList.setValue(null);
    }

    @Override
    public void onSuccess(Object o) throws Exception {
        HttpResultEntity entity = (HttpResultEntity) o;
        super.onSuccess(entity);

        // Each null check guards the next call. The data is cast to ChannelListEntity, the type
        // the request asked for.
        if (entity != null && entity.getData() != null && !ListUtils.isEmpty(((ChannelListEntity) entity.getData()).getList())) {
            viewModel.channelList.setValue((ChannelListEntity) entity.getData());
            // kept in channel_list, the fallback below for a later empty reply
            ThreadManager.getInstance().runInThread(new ChannelListSaver((ChannelListEntity) entity.getData()));
        } else {
            // no channels from the server: fall back to the locally stored list
            ChannelListEntity channelListEntity;
            channelListEntity = new ChannelListEntity();
            SQLiteDatabase localDb = null;
            Cursor cursor;
            // Stays null when the database is not ready or is locked, and the published entity
            // then holds a null list.
            ArrayList<ChannelEntity> result = null;
            final String TABLE_CHANNEL_LIST = "channel_list";
            // Only rows whose owner column is 0 are read.
            int owner = 0;
            DbManager dbManager = DbManager.DbHolder.instance;
            if (dbManager.isReady()) {
                try {
                    localDb = dbManager.helper.getReadableDatabase();
                    cursor = localDb.query(TABLE_CHANNEL_LIST, null, "owner=?", new String[]{String.valueOf(owner)}, null, null, null);
                    ArrayList<ChannelEntity> channels = new ArrayList<>();
                    try {
                        // moveToFirst returns false on an empty result, which leaves channels
                        // empty rather than null.
                        if (cursor.moveToFirst()) {
                            do {
                                // getColumnIndex returns -1 for a missing column and the getter
                                // then fails, so the table must have every one of these columns.
                                ChannelEntity channel = new ChannelEntity(cursor.getInt(cursor.getColumnIndex("channel_id")), cursor.getString(cursor.getColumnIndex("channel")), cursor.getInt(cursor.getColumnIndex("type")));
                                channel.setAction_url(cursor.getString(cursor.getColumnIndex("action_url")));
                                channel.setLabel(cursor.getInt(cursor.getColumnIndex("label")));
                                channel.setIconNormal(cursor.getString(cursor.getColumnIndex("icon_normal")));
                                channel.setIconSelected(cursor.getString(cursor.getColumnIndex("icon_selected")));
                                channel.setList_style(cursor.getInt(cursor.getColumnIndex("list_style")));
                                channels.add(channel);
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        // Closed in finally, so a row read that throws does not leave the cursor
                        // open.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = channels;
                } catch (SQLiteDatabaseLockedException e) {
                    e.printStackTrace();
                }
            }
            channelListEntity.setList(result);
            viewModel.channelList.setValue(channelListEntity);
        }
    }
}
