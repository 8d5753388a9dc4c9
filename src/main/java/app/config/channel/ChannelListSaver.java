/*
 * Runnable that saves a channel list into the channel_list table, replacing the stored rows for
 * owner 0 in one transaction. run locks the shared DbManager instance and goes on only if the
 * manager reports ready. It then deletes and reinserts the rows inside a transaction. A null list
 * or a manager that is not ready makes run return without touching the database.
 */
package app.config.channel;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;

import cn.zaldavex.back.data.entity.channel.ChannelEntity;
import cn.zaldavex.back.data.entity.channel.ChannelListEntity;

import app.analytics.DbManager;

import java.util.ArrayList;
import java.util.List;

public final class ChannelListSaver implements Runnable {

    public final ChannelListEntity channelList;

    public ChannelListSaver(ChannelListEntity channelList) {
        this.channelList = channelList;
    }

    @Override
    public final void run() {
        ChannelListEntity channelList = this.channelList;
        // A null list skips all work, so existing rows are kept. An empty list still clears them.
        if (channelList.getList() != null) {
            DbManager dbManager = DbManager.DbHolder.instance;
            List<ChannelEntity> channels = channelList.getList();
            // Locking on the DbManager singleton serialises this write with any other code that
            // synchronises on the same object.
            synchronized (dbManager) {
                if (dbManager.isReady()) {
                    try {
                        // The loop runs over this copy, a snapshot of the list taken before the
                        // transaction starts.
                        ArrayList<ChannelEntity> copy = new ArrayList<>(channels);
                        SQLiteDatabase database = dbManager.helper.getWritableDatabase();
                        database.beginTransaction();
                        try {
                            // Replace the stored channels of owner 0 with the new list
                            database.delete("channel_list", "owner=?", new String[]{String.valueOf(0)});
                            for (ChannelEntity entity : copy) {
                                // Null entries are skipped rather than stored as empty rows.
                                if (entity == null) {
                                    continue;
                                }
                                // The columns attribute, auto_position and local_flag are not set,
                                // so new rows hold NULL there.
                                ContentValues values = new ContentValues();
                                values.put("channel", entity.getChannel());
                                values.put("type", Integer.valueOf(entity.getType()));
                                values.put("channel_id", Long.valueOf(entity.getChannel_id()));
                                values.put("action_url", entity.getAction_url());
                                // Owner must match the 0 used in the delete, or the next save
                                // would not remove these rows.
                                values.put("owner", Integer.valueOf(0));
                                values.put("label", Integer.valueOf(entity.getLabel()));
                                values.put("icon_normal", entity.getIconNormal());
                                values.put("icon_selected", entity.getIconSelected());
                                values.put("list_style", Integer.valueOf(entity.getList_style()));
                                database.insert("channel_list", null, values);
                            }
                            // Without this call, endTransaction rolls back, so an exception during
                            // the inserts leaves the previous rows intact.
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } catch (SQLiteDatabaseLockedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
