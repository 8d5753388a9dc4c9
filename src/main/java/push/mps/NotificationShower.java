/*
 * Posts a push message's notification through the system NotificationManager and then reports it
 * to the listener. When no custom notification is given, it builds a default one from the message.
 * It then derives the tap Intent from the message's open type, attaches content and delete intents
 * from the intent factory, and records the notify id in NotifyIdRegistry. Finally it notifies the
 * main notification and, when present, the group summary.
 */
package push.mps;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.taobao.accs.utl.ALog;

import java.util.Map;

import push.sdk.core.client.mps.model.NotificationBuilder;
import push.sdk.core.client.mps.model.NotificationIntentFactory;
import push.sdk.core.client.mps.model.NotificationMessage;
import push.sdk.core.client.mps.notify.NotifyIdRegistry;

public class NotificationShower {
    public final Context context;
    public final Map extras;
    public final PushMessageListener listener;
    public final NotificationMessage message;

    public final NotificationIntentFactory intentFactory;

    public NotificationShower(Map extras, NotificationMessage message, NotificationIntentFactory sents, Context context, PushMessageListener listener) {
        this.extras = extras;
        this.message = message;
        this.intentFactory = sents;
        this.context = context;
        this.listener = listener;
    }

    /**
     * A non-empty emas_group extra overwrites the message's emasGroup, which later decides whether
     * a summary without a group key is posted.
     */
    public void showNotification(Notification innerNotification, Notification summaryNotification) {
        String emasGroup = (String) this.extras.get("emas_group");
        if (!TextUtils.isEmpty(emasGroup)) {
            this.message.emasGroup = emasGroup;
        }
        PushHelper.log.d("push created notification" + this.message.title);
        NotificationIntentFactory factory = this.intentFactory;
        Context context = this.context;
        NotificationMessage message = this.message;
        // Failures below are caught as Throwable and logged, so an error while building or posting
        // does not skip the listener callback at the end.
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            String openTypeName = "";
            if (innerNotification == null) {
                // no custom UI: build a default notification from the message
                NotificationBuilder builder = new NotificationBuilder();
                builder.title = message.title;
                builder.content = message.content;
                builder.notifyStyle = message.notifyStyle;
                builder.notifyMode = message.notifyMode;
                builder.groupKey = message.groupKey;
                innerNotification = builder.build(context);
                // If the builder yields nothing, a bare notification with the system chat icon,
                // empty ticker and current time is used, so the intents below always have an
                // object to attach to.
                if (innerNotification == null) {
                    innerNotification = new Notification(android.R.drawable.stat_notify_chat, "", System.currentTimeMillis());
                }
            }
            // The extras identify the message to whatever receives this intent.
            Intent intent = new Intent();
            intent.putExtra("appId", message.appId);
            intent.putExtra("msgId", message.messageId);
            intent.putExtra("task_id", message.taskId);
            intent.putExtra("extData", message.extData);
            intent.putExtra("message_source", message.messageSource);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            intent.setFlags(270532608);
            // Open types: 1 uses the app's launch intent, 2 targets the named activity class, 3
            // views openUrl, and 4 only logs. Any other value keeps the plain intent and an empty
            // type name.
            try {
                int openType = message.openType;
                if (openType != 1) {
                    if (openType != 2) {
                        if (openType != 3) {
                            if (openType == 4) {
                                openTypeName = "no action";
                            }
                        } else {
                            openTypeName = "url";
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(message.openUrl));
                        }
                    } else {
                        openTypeName = "activity";
                        try {
                            // A class name that cannot be loaded is logged, and the intent keeps
                            // no component.
                            intent.setClass(context, Class.forName(message.openActivity));
                        } catch (Throwable e) {
                            ALog.e("MPS:MessageNotification", "can't find certain activity class: ", e, new Object[0]);
                        }
                    }
                } else {
                    openTypeName = "app";
                    // This replaces the intent built above with the package's launch intent.
                    intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                }
                ALog.i("MPS:MessageNotification", "open type:" + openTypeName);
            } catch (Throwable e) {
                ALog.e("MPS:MessageNotification", "openType exception", e, new Object[0]);
            }
            // The content and delete intents each take their own id from nextNotifyId, so the two
            // calls receive consecutive, different ids.
            innerNotification.contentIntent = factory.buildContentIntent(context, message, intent, PushHelper.nextNotifyId());
            innerNotification.deleteIntent = factory.buildDeleteIntent(context, message, PushHelper.nextNotifyId());
            try {
                ALog.i("MPS:MessageNotification", "messageId=" + message.messageId + ";appId=" + message.appId + ";messageType=notify", null,
                        1);
            } catch (Throwable e) {
                ALog.e("MPS:MessageNotification", "ut log error", e, new Object[0]);
            }
            NotifyIdRegistry registry = NotifyIdRegistry.getInstance();
            int notifyId = message.notifyId;
            registry.notifyIds.add(Integer.valueOf(notifyId));
            manager.notify(message.notifyId, innerNotification);
            PushHelper.log.d("push notify notification");
            String groupKey = message.groupKey;
            String group = message.emasGroup;
            // Summary ids: with a group key the summary uses notifyId + 66, so 100 gives 166. With
            // only an emasGroup it uses id 0. With neither, or with no summary, nothing extra is
            // posted.
            if (summaryNotification != null) {
                if (!TextUtils.isEmpty(groupKey)) {
                    manager.notify(message.notifyId + 66, summaryNotification);
                } else if (!TextUtils.isEmpty(group)) {
                    manager.notify(0, summaryNotification);
                }
            }
        } catch (Throwable e) {
            PushHelper.log.e("onNotification", e);
            Log.e("MPS:MessageNotification", Log.getStackTraceString(e));
        }
        PushHelper.log.d("push onNotificationShow " + this.message.title);
        this.listener.onNotificationShow(this.context, this.message.title, this.message.content, this.message.extras);
    }
}
