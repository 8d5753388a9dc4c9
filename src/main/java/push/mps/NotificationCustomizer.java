/*
 * Hooks for shaping how a push message becomes a notification: the main notification, an optional
 * group summary, and checks on grouping and immediate display.
 */
package push.mps;

import android.app.Notification;
import android.content.Context;

import java.util.Map;

public interface NotificationCustomizer {
    Notification customNotificationUI(Context context, Map<String, String> extras);

    boolean checkNotificationShowInInnerGroup(Map<String, String> extras);

    //获取Group的摘要
    Notification customSummaryNotification(Context context, Map<String, String> extras);

    boolean showNotificationNow(Context context, Map<String, String> extras);
}
