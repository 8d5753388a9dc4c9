// Stand-in for the Aliyun push SDK's com.alibaba.sdk.android.push.MessageReceiver. onReceive turns the
// stand-in's intents into the callbacks; deliverMessage/deliverNotification do what the push channel
// does when a message arrives: hand it to the app's receivers declared for ACTION_RECEIVE.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra("title");
        if (ACTION_RECEIVE.equals(action) && "message".equals(intent.getStringExtra("type"))) {
            onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), intent.getStringExtra("appId"),
                    title, intent.getStringExtra("content")));
        } else if (ACTION_RECEIVE.equals(action) && "notification".equals(intent.getStringExtra("type"))) {
            Map<String, String> extraMap = new HashMap<>();
            Bundle extras = intent.getBundleExtra("extraMap");
            if (extras != null) for (String key : extras.keySet()) extraMap.put(key, String.valueOf(extras.get(key)));
            onNotification(context, title, intent.getStringExtra("summary"), extraMap);
        } else if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, title, intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        }
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    /**
     * This stub never calls this callback or onNotificationReceivedInApp, unlike the Aliyun SDK,
     * which calls the first when a notification with no open action is tapped and the second for a
     * notification set to be handled in the app.
     */
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
            int openType, String openActivity, String openUrl) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    /** Stand-in: a pass-through message arrives; returns how many receivers got it. */
    public static int deliverMessage(Context context, String messageId, String title, String content) {
        return deliver(context, new Intent(ACTION_RECEIVE).putExtra("type", "message").putExtra("messageId", messageId)
                .putExtra("title", title).putExtra("content", content));
    }

    /** Stand-in: a notification arrives; returns how many receivers got it. */
    public static int deliverNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Bundle extras = new Bundle();
        if (extraMap != null) for (Map.Entry<String, String> e : extraMap.entrySet()) extras.putString(e.getKey(), e.getValue());
        return deliver(context, new Intent(ACTION_RECEIVE).putExtra("type", "notification").putExtra("title", title)
                .putExtra("summary", summary).putExtra("extraMap", extras));
    }

    // As the system does for a broadcast: a new instance of each matching receiver of this app.
    private static int deliver(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        int count = 0;
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                // Unlike a real broadcast, which Android dispatches later on the main thread, each
                // receiver is created and run at once on the calling thread.
                Object receiver = Class.forName(info.activityInfo.name).newInstance();
                if (receiver instanceof MessageReceiver) {
                    ((MessageReceiver) receiver).onReceive(context, new Intent(intent));
                    count++;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create receiver " + info.activityInfo.name, e);
            }
        }
        return count;
    }
}
