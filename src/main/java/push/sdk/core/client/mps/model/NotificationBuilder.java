package push.sdk.core.client.mps.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * Builds the default notification of a push message: title, content, the app icon and the group.
 */
public class NotificationBuilder {
    public static final String CHANNEL_ID = "push_default";

    public String title;
    public String content;
    public String groupKey;
    public int notifyStyle;
    public int notifyMode;

    /**
     * notifyStyle 1 shows the whole content (big text); notifyMode, when set, is the Notification
     * defaults (sound, vibration, lights). Returns null when the notification can't be built.
     */
    public Notification build(Context context) {
        try {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(context);
            }
            int icon = context.getApplicationInfo().icon;
            builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(title).setContentText(content).setAutoCancel(true);
            if (!TextUtils.isEmpty(groupKey)) builder.setGroup(groupKey);
            if (notifyStyle == 1) builder.setStyle(new Notification.BigTextStyle().bigText(content));
            if (notifyMode != 0) builder.setDefaults(notifyMode);
            return builder.build();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
