/*
 * Deferred display step that holds the built notification and summary so a Handler can run it
 * later, then shows both through the build task's shower.
 */
package push.mps;

import android.app.Notification;

public class NotificationPostTask implements Runnable {
    public final NotificationBuildTask buildTask;
    public final Notification notification;
    public final Notification summaryNotification;

    public NotificationPostTask(NotificationBuildTask notice, Notification service, Notification ification) {
        this.buildTask = notice;
        this.notification = service;
        this.summaryNotification = ification;
    }

    @Override
    public void run() {
        buildTask.shower.showNotification(this.notification, this.summaryNotification);
    }
}
