/*
 * Each start command creates the channel and promotes the service to the foreground before handing
 * the permission data on.
 */
package cn.pelnevik.lib.third.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import cn.pelnevik.lib.third.util.ScreenShotUtil;

/**
 * Foreground service that media projection needs from Android 10 on. It receives the permission
 * result in extra "data", hands it to ScreenShotUtil and is stopped by ScreenShotUtil when done.
 */
public class ScreenShotService extends Service {

    private static final String CHANNEL_ID = "screen_shot";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Creating a channel whose ID already exists does not add a second one, so repeating this
        // on every start is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon).build();
        // From Android 10 the foreground call must name the media projection type; older versions
        // use the untyped call. Notification id 1 is reused, so repeated starts keep a single
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(1, notification);
        }
        // The data is forwarded only when both the intent and its "data" extra are present.
        Intent data = intent == null ? null : (Intent) intent.getParcelableExtra("data");
        if (data != null) {
            ScreenShotUtil.getInstance().getBitmap(data);
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
