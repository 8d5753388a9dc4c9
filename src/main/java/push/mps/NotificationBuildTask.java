/*
 * Builds a push notification and its optional group summary through a NotificationCustomizer, then
 * hands both to a NotificationShower. When a Handler is supplied, the display step is posted to it
 * as a NotificationPostTask, so showing runs on that handler's thread. Otherwise the shower is
 * called on the current thread.
 */
package push.mps;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import java.util.Map;

public class NotificationBuildTask implements Runnable {
    public final NotificationCustomizer cust;
    public final Context context;
    public final Map extras;
    public final String groupKey;
    public final boolean hasSummary;
    public final Handler handler;
    public final NotificationShower shower;

    public NotificationBuildTask(NotificationCustomizer cust, Context context, Map extras, String moren, boolean hasre, Handler saihandler, NotificationShower sterter) {
        this.cust = cust;
        this.context = context;
        this.extras = extras;
        this.groupKey = moren;
        this.hasSummary = hasre;
        this.handler = saihandler;
        this.shower = sterter;
    }

    @Override
    public void run() {
        Notification notification = this.cust.customNotificationUI(this.context, this.extras);
        Notification Summarynotification = null;
        // A summary is requested when a group key is present or the summary flag is set; otherwise
        // it stays null and the shower posts no summary.
        if (!TextUtils.isEmpty(this.groupKey) || this.hasSummary) {
            Summarynotification = this.cust.customSummaryNotification(this.context, this.extras);
        }
        if (this.handler != null) {
            this.handler.post(new NotificationPostTask(this, notification, Summarynotification));
        } else {
            this.shower.showNotification(notification, Summarynotification);
        }
    }
}
