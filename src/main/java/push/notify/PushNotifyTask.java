/*
 * Builds and posts one push notification from a NotifyPayload, run as a Runnable together with up
 * to two prepared bitmaps. Index 0 of the bitmaps is the large or left-hand icon and index 1 the
 * cover picture. run stores the push id in PushPreferences and lets NotifyConfig choose a style.
 * Style 2 fills a platform Notification.Builder with big-text or big-picture styles, style 1 fills
 * the configured RemoteViews layout, and any other style posts nothing. Both paths build the click
 * PendingIntent from IntentFactory and post under the fixed id 20000000, so a new push replaces
 * the one shown. They then report success or failure to the callback.
 */
package push.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import push.client.PushClientManager;
import push.client.NotifyCallbackImpl;
import push.client.callback.NotifyCallback;
import push.command.ClickCommand;
import push.model.IntentInfo;
import push.model.NotificationInfo;
import push.sdk.client.ClientManager;
import push.sdk.holder.AppHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PushNotifyTask implements Runnable {

    public final NotifyPayload payload;

    /**
     * Raw list of Bitmap read by index, 0 for the icon and 1 for the cover; it may be null or
     * short, and every read checks its size first.
     */
    public final List bitmaps;

    public PushNotifyTask(NotifyPayload pushNotificationPayload, List list) {
        this.payload = pushNotificationPayload;
        this.bitmaps = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A payload without NotificationInfo is dropped silently, and the push id is stored only
        // for payloads that carry info.
        if (this.payload.info != null) {
            PushPreferences.getInstance().putLong("com.vivo.push.notify_key", this.payload.pushId);
            NotifyPayload payload = this.payload;
            Context context = payload.context;
            List bitmaps = this.bitmaps;
            NotificationInfo notificationInfo = payload.info;
            long pushId = payload.pushId;
            int expandMode = payload.expandMode;
            IntentInfo intentInfo = payload.intentInfo;
            NotifyCallback callBack = payload.callback;

            Bitmap coverBitmap;
            Logger.debug("NotifyManager", "pushNotification");
            // Both helpers are initialised before the style lookup because NotifyConfig.iconConfig
            // is read right after; NotifyConfig.init is called again before each later config
            // read.
            NotifyHelper.init(context);
            NotifyConfig.init(context);
            int styleType = NotifyConfig.iconConfig.styleFor(notificationInfo);
            // a pure cover image always needs the custom layout
            if (!TextUtils.isEmpty(notificationInfo.pureCoverText) && bitmaps != null && bitmaps.size() > 1 && bitmaps.get(1) != null) {
                // Overrides the configured style: a payload with pureCoverText and bitmaps [icon,
                // cover] goes to the RemoteViews path even if style 2 was chosen.
                styleType = 1;
            }
            // Style 2 uses the standard platform layout built through Notification.Builder.
            if (styleType == 2) {
                String packageName = context.getPackageName();
                String title = notificationInfo.title;
                String content = notificationInfo.content;
                int smallIcon = context.getApplicationInfo().icon;
                boolean showTimestamp = notificationInfo.showWhen;

                AudioManager audioManager = (AudioManager)context.getSystemService("audio");
                Bitmap summaryBitmap = null;
                NotifyConfig.init(context);
                // Resource id of the summary icon, 0 or less when none is configured; it sizes the
                // large icon and, on API 26 and up, goes into the extras.
                int smallBitmap = NotifyConfig.iconConfig.summaryIconRes();
                Bitmap largeBitmap;
                Notification.Builder builderCompat;

                if (bitmaps != null && !bitmaps.isEmpty()) {
                    largeBitmap = (Bitmap)bitmaps.get(0);
                    // The large icon is rescaled to the pixel size of the summary icon resource;
                    // the decoded resource is used only for its dimensions and is recycled at
                    // once.
                    if (largeBitmap != null && smallBitmap > 0) {
                        summaryBitmap = BitmapFactory.decodeResource(context.getResources(), smallBitmap);
                        if (summaryBitmap != null) {
                            Bitmap currentBitmap = summaryBitmap;
                            int currentw = currentBitmap.getWidth();

                            int currentH;

                            int largetw;
                            int largeth;

                            currentH = currentBitmap.getHeight();
                            currentBitmap.recycle();
                            largetw = largeBitmap.getWidth();
                            largeth = largeBitmap.getHeight();

                            // Example: a 96x96 summary icon and a 192x144 download give scales 0.5
                            // and about 0.667, so the result is 96x96 whatever the aspect ratio.
                            float scaleX = (float)currentw / (float)largetw;
                            float scaleY = (float)currentH / (float)largeth;

                            // If scaling throws, largeBitmap keeps the unscaled image and the
                            // notification still goes ahead.
                            try {
                                Matrix matrix = new Matrix();

                                matrix.postScale(scaleX, scaleY);
                                largeBitmap = Bitmap.createBitmap(largeBitmap, 0, 0, largetw, largeth, matrix, true);
                            } catch (Exception e) {

                            }
                        }
                    }
                } else {
                    largeBitmap = null;
                }

                Bundle bundle = new Bundle();
                // API 26 and above need a channel id, so the builder is bound to the fixed push
                // channel; only there does the summary icon go into the extras.
                if (Build.VERSION.SDK_INT >= 26) {
                    builderCompat = new Notification.Builder(context, "vivo_push_channel");
                    if (smallBitmap > 0) {
                        bundle.putInt("vivo.summaryIconRes", smallBitmap);
                    }
                    if (largeBitmap != null) {
                        builderCompat.setLargeIcon(largeBitmap);
                    }
                } else {

                    builderCompat = new Notification.Builder(context);

                    if (largeBitmap != null) {
                        builderCompat.setLargeIcon(largeBitmap);
                    } else if (Build.VERSION.SDK_INT <= 22) {
                        builderCompat.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), smallIcon));
                    }
                }

                // In multi-user mode the current user id is stored in the extras, next to the push
                // type and push id.
                if (((ClientManager)AppHolder.instance.getManager()).settings().multiUser) {
                    bundle.putInt("sysUserId", UserIdHelper.currentUserId());
                }
                bundle.putInt("extra_vpush_type", 1);
                bundle.putLong("pushId", pushId);
                builderCompat.setExtras(bundle);
                int notifyIcon;

                NotifyConfig.init(context);
                // A configured small icon is used first; 0 or a negative id falls back to the
                // application icon.
                if ((notifyIcon = NotifyConfig.iconConfig.smallIconRes()) <= 0) {
                    notifyIcon = smallIcon;
                }
                builderCompat.setSmallIcon(notifyIcon);

                // titleType 1 leaves the collapsed title unset, while the ticker and the expanded
                // styles still use it.
                if (notificationInfo.titleType != 1) {
                    builderCompat.setContentTitle(title);
                }
                builderCompat.setPriority(2);
                builderCompat.setContentText(content);
                // With showWhen false the time is set to 0 and also hidden.
                builderCompat.setWhen(showTimestamp ? System.currentTimeMillis() : 0L);
                builderCompat.setShowWhen(showTimestamp);
                builderCompat.setTicker(title);
                // Sound and vibration depend on the ringer mode. Type 2 sets defaults 1 only in
                // mode 2, and type 3 sets defaults 2 with a 0,100,200,300 ms pattern in mode 2.
                // Type 4 sets defaults 3 in mode 2 or 2 in mode 1, and any other combination
                // leaves the defaults unset.
                int ringerMode = audioManager.getRingerMode();
                switch (notificationInfo.alertType) {
                    case 2:
                        if (ringerMode == 2) {
                            builderCompat.setDefaults(1);
                        }
                        break;
                    case 3:
                        if (ringerMode == 2) {
                            builderCompat.setDefaults(2);
                            builderCompat.setVibrate(new long[]{0, 100, 200, 300});
                        }
                        break;
                    case 4:
                        if (ringerMode == 2) {
                            builderCompat.setDefaults(3);
                            builderCompat.setVibrate(new long[]{0, 100, 200, 300});
                        } else if (ringerMode == 1) {
                            builderCompat.setDefaults(2);
                            builderCompat.setVibrate(new long[]{0, 100, 200, 300});
                        }
                }
                if (bitmaps != null && bitmaps.size() > 1) {
                    coverBitmap = (Bitmap)bitmaps.get(1);
                } else {
                    coverBitmap = null;
                }
                // Order matters here: the big-text style is set first and is replaced by the
                // big-picture style when a cover exists. A cover therefore always wins, and
                // expandMode 1 without a cover leaves no expanded style.
                if (expandMode != 1) {
                    Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();

                    bigTextStyle.setBigContentTitle(title);
                    bigTextStyle.bigText(content);
                    builderCompat.setStyle(bigTextStyle);
                }
                if (coverBitmap != null) {
                    Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();

                    bigPictureStyle.setBigContentTitle(title);
                    bigPictureStyle.setSummaryText(content);
                    bigPictureStyle.bigPicture(coverBitmap);
                    builderCompat.setStyle(bigPictureStyle);
                }
                builderCompat.setAutoCancel(true);
                // A null intent means no PendingIntent can be made, so nothing is posted and the
                // callback is not called.
                Intent intent = (new IntentFactory()).create(context, packageName, pushId, notificationInfo, intentInfo);
                if (intent != null) {
                    PendingIntent pendingIntent;
                    // In service mode the click goes through a wrapper intent from ServiceIntents;
                    // otherwise ClickCommand data is attached and the activity intent is used
                    // directly. The request code comes from uptimeMillis, so it varies between
                    // posts.
                    if (NotifyHelper.useService()) {
                        Intent intent2 = ServiceIntents.create(context, packageName, pushId, intent, notificationInfo);
                        pendingIntent = PendingIntent.getService(context, (int)SystemClock.uptimeMillis(), intent2, 201326592);
                    } else {
                        (new ClickCommand(packageName, pushId, notificationInfo)).attach(intent);
                        pendingIntent = PendingIntent.getActivity(context, (int)SystemClock.uptimeMillis(), intent, 201326592);
                    }

                    builderCompat.setContentIntent(pendingIntent);
                    Notification notification = builderCompat.build();
                    // Throws NullPointerException out of run if the client manager instance is
                    // null, before anything is posted.
                    Objects.requireNonNull(PushClientManager.instance());
                    NotificationManager notificationManager = NotifyHelper.notificationManager;
                    // A null NotificationManager skips posting and reports neither success nor
                    // failure.
                    if (notificationManager != null) {
                        try {
                            notificationManager.notify(20000000, notification);
                            if (callBack != null) {
                                ((NotifyCallbackImpl) callBack).onNotifySuccess();
                            }
                        } catch (Exception e) {
                            // A failed post is logged and reported to the callback; the task does
                            // not retry.
                            Logger.error("NotifyManager", e);
                            if (callBack != null) {
                                ((NotifyCallbackImpl) callBack).onNotifyFailure();
                            }
                        }
                    }
                } else {
                    Logger.warn("NotifyManager", "make notify intent error  ");
                }
            } else if (styleType == 1) {

                Resources resources = context.getResources();
                String packageName = context.getPackageName();
                String title = notificationInfo.title;
                NotifyConfig.init(context);
                int smallBitmap = NotifyConfig.iconConfig.summaryIconRes();
                int appIcon = context.getApplicationInfo().icon;
                Bundle bundle = new Bundle();
                bundle.putLong("pushId", pushId);
                if (((ClientManager)AppHolder.instance.getManager()).settings().multiUser) {
                    bundle.putInt("sysUserId", UserIdHelper.currentUserId());
                }
                bundle.putInt("extra_vpush_type", 1);

                Notification.Builder builderCompat;
                if (Build.VERSION.SDK_INT >= 26) {
                    builderCompat = new Notification.Builder(context, "vivo_push_channel");
                    if (smallBitmap > 0) {
                        bundle.putInt("vivo.summaryIconRes", smallBitmap);
                    }
                } else {
                    builderCompat = new Notification.Builder(context);
                }
                builderCompat.setExtras(bundle);

                Notification notification = builderCompat.build();
                // Display fields are set directly on the built Notification, and flags is assigned
                // outright, replacing whatever build produced.
                notification.priority = 2;
                notification.flags = 16;
                notification.tickerText = title;
                NotifyConfig.init(context);
                int smallIcon = NotifyConfig.iconConfig.smallIconRes();
                if (smallIcon <= 0) {
                    smallIcon = appIcon;
                }

                notification.icon = smallIcon;
                NotifyConfig.init(context);
                int layoutRes = NotifyConfig.layoutConfig.layoutRes();
                RemoteViews remoteViews = new RemoteViews(packageName, layoutRes);

                // Views are found by name: notify_title, notify_msg, notify_when, notify_content,
                // notify_cover and notify_pure_cover must exist in the app package, or
                // getIdentifier returns 0.
                remoteViews.setTextViewText(resources.getIdentifier("notify_title", "id", packageName), title);
                int titleId = resources.getIdentifier("notify_title", "id", packageName);
                NotifyConfig.init(context);
                int titleColor = NotifyConfig.layoutConfig.titleColor();
                remoteViews.setTextColor(titleId, titleColor);

                remoteViews.setTextViewText(resources.getIdentifier("notify_msg", "id", packageName), notificationInfo.content);
                // The current time is shown as HH:mm, e.g. 09:05; when showWhen is false the view
                // is hidden instead.
                if (notificationInfo.showWhen) {
                    String time = (new SimpleDateFormat("HH:mm", Locale.CHINA)).format(new Date());
                    remoteViews.setTextViewText(resources.getIdentifier("notify_when", "id", packageName), time);
                    remoteViews.setViewVisibility(resources.getIdentifier("notify_when", "id", packageName), View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(resources.getIdentifier("notify_when", "id", packageName), View.GONE);
                }
                NotifyConfig.init(context);
                int imageViewId = NotifyConfig.layoutConfig.imageViewId();

                Bitmap largeBitmap;
                // The icon view is always shown: bitmap 0 if present, else the summary icon, else
                // the app icon when no summary icon is configured.
                remoteViews.setViewVisibility(imageViewId, View.VISIBLE);
                if (bitmaps != null && !bitmaps.isEmpty() && (largeBitmap = (Bitmap)bitmaps.get(0)) != null) {
                    remoteViews.setImageViewBitmap(imageViewId, largeBitmap);
                } else {
                    remoteViews.setImageViewResource(imageViewId, smallBitmap <= 0 ? appIcon : smallBitmap);
                }

                if (bitmaps != null && bitmaps.size() > 1) {
                    largeBitmap = (Bitmap)bitmaps.get(1);
                } else {
                    largeBitmap = null;
                }
                String drawableName = "notify_cover";
                // With pureCoverText set, the text block and the normal cover are hidden and the
                // picture goes into notify_pure_cover; otherwise it goes into notify_cover.
                // Without a cover, notify_cover is hidden.
                if (largeBitmap != null) {
                    if (!TextUtils.isEmpty(notificationInfo.pureCoverText)) {
                        remoteViews.setViewVisibility(resources.getIdentifier("notify_content", "id", packageName), View.GONE);
                        remoteViews.setViewVisibility(resources.getIdentifier("notify_cover", "id", packageName), View.GONE);
                        drawableName = "notify_pure_cover";
                    }
                    remoteViews.setViewVisibility(resources.getIdentifier(drawableName, "id", packageName), View.VISIBLE);
                    remoteViews.setImageViewBitmap(resources.getIdentifier(drawableName, "id", packageName), largeBitmap);
                } else {
                    remoteViews.setViewVisibility(resources.getIdentifier("notify_cover", "id", packageName), View.GONE);
                }

                notification.contentView = remoteViews;
                // A pure-cover notification leaves the expanded view unset, so only the collapsed
                // layout is shown.
                if (TextUtils.isEmpty(notificationInfo.pureCoverText)) {
                    notification.bigContentView = remoteViews;
                }
                AudioManager audioManager = (AudioManager)context.getSystemService("audio");
                int ringerMode = audioManager.getRingerMode();
                // Reads the vibrate setting for type 0; in this path vibration follows that
                // setting rather than the ringer mode.
                int vibrateSetting = audioManager.getVibrateSetting(0);
                Logger.debug("NotifyManager", "ringMode=" + ringerMode + " callVibrateSetting=" + vibrateSetting);
                // Type 4 with ringer mode 2 and vibrateSetting 1 ends with defaults 1 OR 2 = 3 and
                // the vibration pattern. It then falls into the empty default, which changes
                // nothing.
                switch (notificationInfo.alertType) {
                    case 2:
                        if (ringerMode == 2) {
                            notification.defaults = 1;
                        }
                        break;
                    case 3:
                        if (vibrateSetting == 1) {
                            notification.defaults = 2;
                            notification.vibrate = new long[]{0L, 100L, 200L, 300L};
                        }
                        break;
                    case 4:
                        if (ringerMode == 2) {
                            notification.defaults = 1;
                        }

                        if (vibrateSetting == 1) {
                            notification.defaults |= 2;
                            notification.vibrate = new long[]{0L, 100L, 200L, 300L};
                        }
                    default:
                        break;
                }
                // Click routing and posting match the style 2 path, except that the
                // NotificationManager null check runs before the client manager check.
                Intent intent = (new IntentFactory()).create(context, packageName, pushId, notificationInfo, intentInfo);
                if (intent != null) {
                    PendingIntent pendingIntent;
                    if (NotifyHelper.useService()) {
                        Intent intent2 = ServiceIntents.create(context, packageName, pushId, intent, notificationInfo);
                        pendingIntent = PendingIntent.getService(context, (int)SystemClock.uptimeMillis(), intent2, 201326592);
                    } else {
                        (new ClickCommand(packageName, pushId, notificationInfo)).attach(intent);
                        pendingIntent = PendingIntent.getActivity(context, (int)SystemClock.uptimeMillis(), intent, 201326592);
                    }
                    notification.contentIntent = pendingIntent;
                    if (NotifyHelper.notificationManager != null) {
                        Objects.requireNonNull(PushClientManager.instance());
                        try {
                            NotifyHelper.notificationManager.notify(20000000, notification);
                            if (callBack != null) {
                                ((NotifyCallbackImpl) callBack).onNotifySuccess();
                            }
                        } catch (Exception e) {
                            Logger.error("NotifyManager", e);
                            if (callBack != null) {
                                ((NotifyCallbackImpl) callBack).onNotifyFailure();
                            }
                        }
                    }
                } else {
                    Logger.warn("NotifyManager", "make notify intent error  ");
                }
            }
        }
    }
}
