/*
 * Turns pushed custom messages into system notifications. onMessage drops the message when the
 * app's notifications are off, parses its JSON content into a MessageEntity, and builds a
 * notification whose tap launches MainActivity in a fresh task with the news item attached. The
 * message's detail id serves as both the pending-intent request code and the notification id, so a
 * second message with the same id replaces the first. The other callbacks only log, and onReceive
 * records the context after passing the intent to the superclass.
 */
package cn.zaldavex.back.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.MessageEntity;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.common.utils.LogUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import androidx.core.app.NotificationCompat;

import app.cover.util.NotificationHelper;

import java.util.ArrayList;
import java.util.Map;

public class CoverMessageReceiver extends MessageReceiver {
    /**
     * Context of the latest broadcast; onMessage sets it before use, and every intent, builder and
     * manager call in notification building reads it.
     */
    public Context mContext;
    /**
     * 推送通知的回调方法
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtils.e("MessageReceiver", "handleNews onNotification:"+title+summary);
    }

    @Override
    public void onMessage(final Context context, CPushMessage cPushMessage) {
        LogUtils.e("MessageReceiver", "onMessage enter");
        mContext = context;
        final String data = cPushMessage.getContent();
        LogUtils.e("MessageReceiver", "handleNews content:"+data);
        // Checked before parsing, so when notifications are disabled the message is discarded with
        // no log beyond the content line.
        if (!NotificationHelper.InstanceHolder.instance.areNotificationsEnabled()) return;
        MessageEntity bean;
        try {
            // Malformed JSON is logged and ignored; a null or empty content makes Gson return
            // null, which the check below skips.
            bean = new com.google.gson.Gson().fromJson(data,MessageEntity.class);
        } catch (com.google.gson.JsonParseException e) {
            LogUtils.e("MessageReceiver", "handleNews parse failed:"+e.getMessage());
            return;
        }
        if(bean!=null) {
            LogUtils.d("CoverMessageReceiver",bean.toString());
            NewsListItemEntity newsEntity = new NewsListItemEntity(bean);
            Intent mainIntent = new Intent(mContext, MainActivity.class);
            // The news item travels as an intent extra under the key data, so NewsListItemEntity
            // must be Parcelable or Serializable.
            mainIntent.putExtra("data", newsEntity);

            Context intentContext = mContext;
            ArrayList<Intent> intents = new ArrayList<>();
            intents.add(mainIntent);
            // The long detail id is narrowed to int, keeping its low 32 bits: 4294967297 becomes
            // 1.
            int requestCode = (int)bean.getDetail_id();
            if (intents.isEmpty()) {
                throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
            }
            Intent[] intentArray
                    = intents.toArray(new Intent[intents.size()]);
            // The first intent is copied before adding flags, so the launch clears any existing
            // task and starts MainActivity in a new one placed over the home screen.
            intentArray[0] = new Intent(intentArray[0]).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_TASK_ON_HOME |
                            Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code,
            // so an older notification for the same detail id no longer opens the previous extra.
            PendingIntent  pendingIntent = PendingIntent.getActivities(intentContext,
                    requestCode, intentArray, PendingIntent.FLAG_CANCEL_CURRENT,
                    null);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.setBigContentTitle(bean.getTitle());
            style.bigText(bean.getContent());
            builder.setContentTitle(bean.getTitle());
            builder.setContentText(bean.getContent());
            builder.setStyle(style);
            builder.setShowWhen(true);
            // The channel id is the package name, matching the channel created below on Android O
            // and later.
            builder.setChannelId(mContext.getPackageName());
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(R.mipmap.ic_cover_launcher);
            NotificationManager mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // From Android O a notification needs a channel. Its id and name are both the package
            // name, the same value set with setChannelId. Creating the same channel id on each message
            // does not add a new one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(mContext.getPackageName(), mContext.getPackageName(),
                        NotificationManager.IMPORTANCE_DEFAULT);
                mManager.createNotificationChannel(channel);
                builder.setChannelId(mContext.getPackageName());
            }


            // Posting with the same id as an existing notification replaces it instead of adding
            // another.
            mManager.notify((int)bean.getDetail_id(), builder.build());

        }
    }


    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtils.e("MessageReceiver", "onNotificationOpened:"+title+summary);
    }

    @Override
    public void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtils.e("MessageReceiver", "onNotificationClickedWithNoAction:"+title+summary);
    }

    @Override
    public void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtils.e("MessageReceiver", "onNotificationReceivedInApp:"+title);

    }

    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        LogUtils.e("MessageReceiver", "onNotificationRemoved:"+messageId);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.e("MessageReceiver", "onReceive");
        super.onReceive(context, intent);
        mContext = context;
    }
}
