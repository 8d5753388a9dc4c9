/*
 * Static helpers for a news app, mostly for a push channel. handleMessage reads a pushed intent,
 * parses its JSON body into a map, enriches it, checks the quiet-time window and passes it to
 * dispatchMessage. dispatchMessage turns type 1 into a notification built through the customizer
 * and type 2 into a custom message for the listener. Notification groups live in the shared
 * NotifyIdRegistry.groups map: dispatchMessage fills a group, and the open and delete handlers
 * drop it. The other helpers format counts, check permissions, probe image headers through a list
 * of Glide parsers, and open MainActivity from a link.
 */
package app.cover.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.zaldavex.back.R;
import cn.zaldavex.back.data.entity.news.NewsListItemEntity;
import cn.zaldavex.back.ui.activity.MainActivity;
import cn.pelnevik.lib.common.dialog.DialogUtils;
import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.common.utils.FileUtils;
import cn.pelnevik.lib.http.CallBackObserver;
import cn.pelnevik.lib.http.HttpUtil;
import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.upgrade.VersionCheckUtils;
import cn.pelnevik.lib.upgrade.VersionEntity;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.taobao.accs.common.ThreadPoolExecutorFactory;
import com.taobao.accs.utl.ALog;
import com.taobao.accs.utl.JsonUtility;

import push.mps.ArriveReporter;
import push.mps.NotificationCustomizer;
import push.mps.NotificationBuildTask;
import push.mps.NotificationShower;
import push.mps.PushHelper;
import push.mps.PushMessageListener;
import push.mps.QuietTime;
import push.sdk.core.client.mps.model.NotificationIntentFactory;
import push.sdk.core.client.mps.model.NotificationMessage;
import push.sdk.core.client.mps.model.PushMessage;
import push.sdk.core.client.mps.notify.NotifyIdRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.android.agoo.common.Config;
import org.json.JSONException;
import org.json.JSONObject;

public class AppHelper {
    /**
     * Handles a tap on a shown notification: it reads the extras the notification carried, forgets
     * its group, then tells the listener.
     */
    public static void handleNotificationOpened(Context context, Intent intent, PushMessageListener listener) {
        try {
            String messageId = intent.getStringExtra("messageId");
            String title = intent.getStringExtra("title");
            String summary = intent.getStringExtra("summary");
            String extraMap = intent.getStringExtra("extraMap");
            String group = intent.getStringExtra("group");
            // If the intent carries no open type, the listener gets 1.
            int openType = intent.getIntExtra("notificationOpenType", 1);
            PushHelper.log.d("notification opened " + messageId);
            // Opening a grouped notification clears and removes that group's list, so the next
            // notification with this key starts a fresh list in dispatchMessage.
            if (!TextUtils.isEmpty(group)) {
                // Throws if getInstance() returns null. The outer catch then logs it, and the listener is
                // not called.
                Objects.requireNonNull(NotifyIdRegistry.getInstance());
                ConcurrentHashMap<String, List<NotificationMessage>> groups = NotifyIdRegistry.groups;
                List<NotificationMessage> messages = groups.get(group);
                if (messages != null) {
                    messages.clear();
                    groups.remove(group);
                }
            }

            // The listener is called whether or not a group was present, but not if anything above
            // threw.
            listener.onNotificationOpened(context, title, summary, extraMap, openType);
        } catch (Throwable e) {
            ALog.e("AgooPushHandler", "Handle notification open action failed.", e, new Object[0]);
        }

    }

    /**
     * Entry point for a raw pushed message. A missing id or body, or a body whose "type" is absent
     * or not a number, is logged and dropped. Any other throwable is caught by the outer handler,
     * so a bad push never propagates to the caller.
     */
    public static void handleMessage(Context context, Intent intent, NotificationCustomizer customizer, PushMessageListener listener) {
        try {
            String messageId = intent.getStringExtra("id");
            if (TextUtils.isEmpty(messageId)) {
                ALog.e("AgooPushHandler", "handle message Null messageId!");
                return;
            }

            String body = intent.getStringExtra("body");
            String taskId = intent.getStringExtra("task_id");
            String extData = intent.getStringExtra("extData");
            String messageSource = intent.getStringExtra("message_source");
            if (TextUtils.isEmpty(body)) {
                ALog.e("AgooPushHandler", "handle message json body is Empty!");
                return;
            }

            // Stays null when the body is not valid JSON; the type lookup below then throws and
            // the message is dropped with the type error log.
            Map payload = null;

            try {
                JSONObject json = new JSONObject(body);
                payload = JsonUtility.toMap(json);
            } catch (JSONException e) {
                ALog.e("AgooPushHandler", "Parse json error:", e, new Object[0]);
            }

            int type;
            try {
                // The type must be a numeric string, such as "1" or "2"; any other value ends the
                // handling here.
                type = Integer.parseInt((String) payload.get("type"));
            } catch (Throwable e) {
                ALog.e("AgooPushHandler", "Wrong message Type Define!", e, new Object[0]);
                return;
            }

            PushHelper.log.d("handle message, messageId:" + messageId + ", type:" + type + ", msg receive:" + body);
            Iterator iterator = payload.entrySet().iterator();

            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                PushHelper.log.d((String) entry.getKey() + " --> " + (String) entry.getValue());
            }

            // The intent's task, extra-data and source values are copied into the map, and msg_id
            // is copied under a second key, so later steps that only get the map can still read
            // them.
            String msgId = (String) payload.get("msg_id");
            payload.put("task_id", taskId);
            payload.put("extData", extData);
            payload.put("message_source", messageSource);
            payload.put("_ALIYUN_NOTIFICATION_MSG_ID_", msgId);
            boolean inQuietTime = false;
            QuietTime settings = PushHelper.quietTime;
            if (settings.enabled) {
                // do-not-disturb window in minutes of the day, may span midnight
                Calendar now = Calendar.getInstance();
                int start = settings.startHour * 60 + settings.startMinute;
                int end = settings.endHour * 60 + settings.endMinute;
                int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                // Bounds are inclusive. For a 22:00–07:00 window, start 1320 is greater than end
                // 420, so it wraps: 23:30 (1410) and 06:00 (360) are quiet, and 12:00 (720) is
                // not.
                if (start <= end) {
                    if (current >= start && current <= end) {
                        inQuietTime = true;
                    }
                } else {
                    inQuietTime = current >= start || current <= end;
                }
            }

            if (inQuietTime) {
                PushHelper.log.d("Push received in DoNotDisturb time window, ignored.");
            } else {
                // Messages inside the quiet window are only logged: no arrival report, no
                // notification and no listener call.
                dispatchMessage(context, customizer, listener, messageId, payload, type);
            }
        } catch (Throwable e) {
            ALog.e("AgooPushHandler", "onHandleCallException", e, new Object[0]);
        }

    }


    /**
     * Routes by type: 1 builds a notification, 2 delivers a custom message, and anything else is
     * only logged. Each branch catches its own errors, so the caller never sees a parse or
     * callback failure.
     */
    public static void dispatchMessage(Context context, NotificationCustomizer customizer, PushMessageListener listener, String messageId, Map<String, String> payload, int type) {
        NotificationIntentFactory messageParser = new NotificationIntentFactory();
        String appId;
        PushMessage message;
        NotificationMessage notification;
        String group;
        if (type != 1) {
            if (type == 2) {
                // Both branches read the app key from the context and pass it to the parser along
                // with the map and the id.
                appId = Config.getAgooAppKey(context);

                try {
                    message = messageParser.parsePushMessage(payload, appId, messageId);
                    if (message != null) {
                        String arrivedId = message.messageId;
                        ArriveReporter reporter = PushHelper.arriveReporter;
                        if (reporter != null) {
                            // Arrival is reported before the listener runs, and only when a
                            // reporter has been set; a null parse result skips both.
                            reporter.reportPushArrive(context, arrivedId, type);
                        }

                        // This log call has its own catch so that a logging failure cannot stop
                        // onMessageArrived.
                        try {
                            ALog.i("AgooPushHandler", "messageId=" + message.messageId + ";appId=" + message.appId + ";messageType=msg", (String) null, 1);
                        } catch (Throwable e) {
                            ALog.e("AgooPushHandler", "ut log error", e, new Object[0]);
                        }

                        listener.onMessageArrived(context, message);
                    }
                } catch (Throwable e) {
                    ALog.e("AgooPushHandler", "Custom message parse error:", e, new Object[0]);
                }
            } else {
                ALog.e("AgooPushHandler", "Wrong message Type Define!");
            }
        } else {
            try {
                appId = Config.getAgooAppKey(context);
                // A null result means the map lacked what a notification needs; only an error is
                // logged then.
                notification = messageParser.parseNotificationMessage(payload, appId, messageId);
                if (notification != null) {
                    String arrivedId = notification.messageId;
                    ArriveReporter reporter = PushHelper.arriveReporter;
                    if (reporter != null) {
                        reporter.reportPushArrive(context, arrivedId, type);
                    }

                    // The customizer may decline to show the notification; the listener then gets
                    // its fields through onNotificationReceivedWithoutShow instead.
                    if (customizer.showNotificationNow(context, payload)) {
                        group = notification.groupKey;
                        if (!TextUtils.isEmpty(group)) {
                            Objects.requireNonNull(NotifyIdRegistry.getInstance());
                            ConcurrentHashMap<String, List<NotificationMessage>> groups = NotifyIdRegistry.groups;
                            List<NotificationMessage> messages = groups.get(group);
                            // A group with a non-empty list gets the notification appended. A
                            // missing or empty list is replaced by a new one holding just this
                            // notification.
                            if (messages != null && !messages.isEmpty()) {
                                messages.add(notification);
                            } else {
                                messages = new ArrayList<>();
                                messages.add(notification);
                                groups.put(group, messages);
                            }
                        }

                        // The notification is added to its group before it is built, so the group
                        // list already includes it when the shower runs.
                        showNotification(context, customizer, payload, new NotificationShower(payload, notification, messageParser, context, listener));
                    } else {
                        PushHelper.log.i("do not build notification as user request");
                        listener.onNotificationReceivedWithoutShow(context, notification.title, notification.content, notification.extras, notification.openType, notification.openActivity, notification.openUrl);
                    }
                } else {
                    ALog.e("AgooPushHandler", "Notify title is null or server push data Error appId =  " + appId);
                }
            } catch (Throwable e) {
                ALog.e("AgooPushHandler", "Notify message error:", e, new Object[0]);
            }
        }

    }

    /**
     * Mirror of handleNotificationOpened for a dismissed notification: it drops the group's list
     * and then calls onNotificationRemoved, which also receives the message id.
     */
    public static void handleNotificationDeleted(Context context, Intent intent, PushMessageListener listener) {
        try {
            String messageId = intent.getStringExtra("messageId");
            String title = intent.getStringExtra("title");
            String summary = intent.getStringExtra("summary");
            String extraMap = intent.getStringExtra("extraMap");
            int openType = intent.getIntExtra("notificationOpenType", 1);
            String group = intent.getStringExtra("group");
            PushHelper.log.d("notification deleted " + messageId);
            // Dismissing one notification of a group removes the whole group entry, not just this
            // message.
            if (!TextUtils.isEmpty(group)) {
                Objects.requireNonNull(NotifyIdRegistry.getInstance());
                ConcurrentHashMap<String, List<NotificationMessage>> groups = NotifyIdRegistry.groups;
                List<NotificationMessage> messages = groups.get(group);
                if (messages != null) {
                    messages.clear();
                    groups.remove(group);
                }
            }

            listener.onNotificationRemoved(context, title, summary, extraMap, openType, messageId);
        } catch (Throwable e) {
            ALog.e("AgooPushHandler", "Handle notification delete action failed.", e, new Object[0]);
        }

    }


    /**
     * Shortens large counts. Below 10000 the number is printed as is, negatives included. Below
     * one hundred million it is scaled by 10^4, and above that by 10^8, each with a pattern from
     * resources. For example, 123456 becomes BigDecimal 12.3456, which the pattern then formats.
     */
    public static String formatPraiseCount(Context context, long count) {
        Object praiseStr;
        if(count < 10000L) {
            praiseStr = String.valueOf(count);
        } else if(count < 100000000L) {
            DecimalFormat tenThousandFormat = new DecimalFormat(context.getString(R.string.praise_count));
            // DOWN truncates, so a count never reads higher than it is: 19999 gives 1.9999 before
            // formatting, never rounded up to 2.
            tenThousandFormat.setRoundingMode(RoundingMode.DOWN);
            praiseStr = tenThousandFormat.format(BigDecimal.valueOf(count, 4));
        } else {
            DecimalFormat hundredMillionFormat = new DecimalFormat(context.getString(R.string.praise_count_yi));
            hundredMillionFormat.setRoundingMode(RoundingMode.DOWN);
            praiseStr = hundredMillionFormat.format(BigDecimal.valueOf(count, 8));
        }
        return String.valueOf(praiseStr);
    }

    /**
     * Builds and shows a notification through the customizer. Without an image it does so at once
     * on the calling thread. With an image or big picture it runs a NotificationBuildTask on a
     * pool thread, presumably to fetch the picture off the caller's thread.
     */
    public static void showNotification(Context context, NotificationCustomizer customizer, Map<String, String> payload, NotificationShower callback) {
        String image = payload.get("image");
        String bigPicture = payload.get("big_picture");
        String group = payload.get("group");
        boolean innerGroup = customizer.checkNotificationShowInInnerGroup(payload);
        if (TextUtils.isEmpty(image) && TextUtils.isEmpty(bigPicture)) {
            // A summary notification is built only when the payload names a group or the
            // customizer asks for its inner group; otherwise null is passed.
            callback.showNotification(customizer.customNotificationUI(context, payload), !TextUtils.isEmpty(group) || innerGroup ? customizer.customSummaryNotification(context, payload) : null);
        } else {
            Handler handler = null;
            // The handler lets the task post back to the caller's thread; on a thread with no
            // Looper it stays null.
            if (Looper.myLooper() != null) {
                handler = new Handler(Looper.myLooper());
            }

            ThreadPoolExecutorFactory.execute(new NotificationBuildTask(customizer, context, payload, group, innerGroup, handler, callback));
        }

    }

    /**
     * Throws IllegalArgumentException with desc as its message when check is false.
     */
    public static void requireTrue(boolean check, String desc) {
        if (!check) {
            throw new IllegalArgumentException(desc);
        }
    }

    /**
     * 检测最新版本
     */
    public static void checkLatestVersion(Context context, ProgressDialog progressDialog, boolean checkingVersion) {
        // Posts the installed version name and code to getLatestVersion. The dialog, when given,
        // is shown before the request and dismissed in onFinish.
        HashMap<String, String> map = new HashMap<>();
        map.put("version", FileUtils.getVersion(context));
        map.put("versionCode", String.valueOf(FileUtils.getVersionCode(context)));
        if (null != progressDialog) {
            progressDialog.show();
        }
        HttpUtil.getInstance().postData("getLatestVersion", map, VersionEntity.class, new CallBackObserver() {
            @Override
            public void onSuccess(Object data) throws Exception {
                HttpResultEntity httpResultEntity = (HttpResultEntity) data;
                super.onSuccess(httpResultEntity);
                if (null != httpResultEntity && null != httpResultEntity.getObject()) {
                    VersionEntity object = (VersionEntity) httpResultEntity.getObject();
                    // The "already latest" toast only appears when a dialog was passed. Without
                    // one, even an up-to-date reply goes to VersionCheckUtils.checkVersion with
                    // the checkingVersion flag.
                    if (object.is_latest() == true && progressDialog != null) {
                        DialogUtils.coverShowToast(context, R.string.is_lastest_version);
                    } else {
                        VersionCheckUtils.checkVersion(context, checkingVersion, object, false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != progressDialog) {
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Returns first + separator + second + suffix only when both first and second are non-empty;
     * for example ("a", "-", "b", "!") gives "a-b!", and ("", "-", "b", "!") gives "".
     */
    public static String joinNonEmpty(String first, String separator, String second, String suffix) {
        return !TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) ? (new StringBuilder(String.valueOf(first))).append(separator).append(second).append(suffix).toString() : "";
    }


    /**
     * Maps a permission type (1 phone state, 2 storage, 3 microphone, 4 location, 5 camera, 6
     * call) to its manifest permissions. It returns the negation of hasAnyPermission, so it is
     * false while the stored first-request flag is still true. After that it is true only when no
     * permission in the group wants a rationale.
     */
    public static boolean checkPermissionGroup(Activity context, int type) {
        // The flag defaults to true, so a type that has never been stored counts as a first
        // request; nothing in this method writes it.
        boolean firstRequest = PrefManager.getBoolean(context, "sp_permission_type_" + type, true);
        switch (type) {
            case 2:  //存储权限
                return !hasAnyPermission(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, firstRequest);

            case 3: //麦克风
                return !hasAnyPermission(context, new String[]{Manifest.permission.RECORD_AUDIO}, firstRequest);

            case 4: //定位权限
                return !hasAnyPermission(context, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, firstRequest);

            case 1: //电话权限
                return !hasAnyPermission(context, new String[]{Manifest.permission.READ_PHONE_STATE}, firstRequest);

            case 5: //拍照权限
                return !hasAnyPermission(context, new String[]{Manifest.permission.CAMERA}, firstRequest);

            case 6: //打电话权限
                return !hasAnyPermission(context, new String[]{Manifest.permission.CALL_PHONE}, firstRequest);

        }
        // Types other than 1–6 return true without any check.
        return true;
    }

    /**
     * Returns a list item carrying only the flag and news id, or null if either setter throws.
     */
    public static NewsListItemEntity createNewsItem(long id, int flag) {
        NewsListItemEntity newsListItemEntity = new NewsListItemEntity();
        try {
            newsListItemEntity.setFlag(flag);
            newsListItemEntity.setNews_id(id);
        } catch (Exception e) {
            newsListItemEntity = null;
        }
        return newsListItemEntity;
    }


    /**
     * Message shown when a permission group is off. Types 2–6 have texts; type 1 and any other
     * value give an empty string.
     */
    public static String getPermissionTip(int permissionFlag ){
        switch (permissionFlag) {

            case 2:
                return "存储权限未开启，请在设置-应用与权限-权限管理中，启用存储权限";
            case 3:
                return "麦克风权限未开启，请在设置-应用与权限-权限管理中，启用麦克风权限";
            case 4: //定位权限
                return"定位权限未开启，请在设置-应用与权限-权限管理中，启用定位权限";
            case 6: //打电话权限
                return "您没有电话权限，请在设置-应用与权限-权限管理中，启用电话权限";
            case 5: //拍照权限
                return "相机权限未开启，请在设置-应用与权限-权限管理中，启用相机权限";
        }
        return "";
    }

    /**
     * Gets the image orientation using the given parsers.
     *
     * @param imageHeaderParsers The {@link ImageHeaderParser}s to use to parse the orientation.
     * @param is                 An {@link InputStream} to read the orientation from.
     * @param byteArrayPool      An {@link ArrayPool} to read and store temporary data when reading
     *                           the orientation.
     * @return The orientation, or -1 if it could not be parsed.
     */
    public static int getImageOrientation(List<ImageHeaderParser> imageHeaderParsers, InputStream is,
                                          final ArrayPool byteArrayPool) throws IOException {
        // A null stream is treated as unknown rather than as an error.
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }

        // Every parser must read from the start, so the stream has to support mark and reset; a
        // non-markable one is wrapped in a buffered stream backed by the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The mark stays valid for up to 5242880 bytes read; a parser reading past that could make
        // reset fail.
        is.mark(5242880);
        final InputStream finalIs1 = is;
        final InputStream finalIs = is;
        // Each parser reads the stream and then rewinds it, and the first parser that knows the
        // orientation wins.
        return applyOrientationParsers(imageHeaderParsers, new OrientationReader() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(finalIs1, byteArrayPool);
                } finally {
                    // Resetting in finally rewinds the stream even when a parser throws, so the
                    // stream goes back to the mark either way. The exception itself still
                    // propagates.
                    finalIs.reset();
                }
            }
        });
    }

    /** One parser step of getImageOrientation. */
    public interface OrientationReader { int a(ImageHeaderParser parser) throws IOException; }

    /** One parser step of getImageType. */
    public interface TypeReader { ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException; }

    /**
     * Returns the first result that is not UNKNOWN_ORIENTATION in list order, or
     * UNKNOWN_ORIENTATION for an empty list or when all parsers fail.
     */
    public static int applyOrientationParsers(List<ImageHeaderParser> imageHeaderParsers,
                                       OrientationReader parser) throws IOException {
        for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = imageHeaderParsers.get(i);
            int result = parser.a(imageHeaderParser);
            if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return result;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }


    /**
     * For type 1, the text is prefixed with a video tag image and a space; any other type returns
     * the plain text.
     */
    public static SpannableStringBuilder buildTaggedText(Context context, int type, String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (type == 1) {//视频
            ImageSpan span = new ImageSpan(context, R.mipmap.tag_news_list_video, ImageSpan.ALIGN_BASELINE) {
                @Override
                public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                    Drawable drawable = getDrawable();
                    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                    // Centres the icon on the line's text. With y=100, ascent=-40 and descent=10,
                    // the text middle is (200-30)/2=85. A drawable with bottom 30 is shifted to
                    // 85-15=70, so it spans 70–100 around that middle.
                    int transY = ((y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2);
                    canvas.save();
                    canvas.translate(x, transY);
                    drawable.draw(canvas);
                    canvas.restore();
                }
            };
            //使用ImageSpan对象替换占位符[tag]的内容
            spannableStringBuilder.append("[tag]", span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The space keeps the icon apart from the first character of the text.
            spannableStringBuilder.append(" ");
        }
        spannableStringBuilder.append(text);
        return spannableStringBuilder;
    }

    /**
     * Same mark-and-reset scheme as getImageOrientation, except that the parser reads the image
     * type and gets no array pool.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> imageHeaderParsers, InputStream is,
                                                           final ArrayPool byteArrayPool)  throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        is.mark(5242880);
        final InputStream finalIs1 = is;
        final InputStream finalIs = is;
        return getImageTypeFromParsers(imageHeaderParsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs1);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN in list order, or UNKNOWN when none is found.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(List<ImageHeaderParser> imageHeaderParsers,
                                       TypeReader parser) throws IOException {
            for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
                ImageHeaderParser imageHeaderParser = imageHeaderParsers.get(i);
                ImageHeaderParser.ImageType result = parser.a(imageHeaderParser);
                if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                    return result;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

    /**
     * Returns true if this is a content URI in the media store.
     */
    public static boolean isMediaContentUri(Uri uri) {
        // A null URI is not a media URI; both the content scheme and the MediaStore authority must
        // match.
        if (uri == null) {
            return false;
        }
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }


    /**
     * Either dimension being Integer.MIN_VALUE gives false; otherwise both must fit within 512 by
     * 384, edges included.
     */
    public static boolean isSmallEnough(int destWidth, int destHeight) {
        return destWidth != Integer.MIN_VALUE && destHeight != Integer.MIN_VALUE
                && (destWidth <= 512 && destHeight <= 384);
    }

    /**
     * Returns true at once when isHas is set, without asking Android. Otherwise it is true as soon
     * as one permission wants a rationale, and false when none does or the array is empty.
     */
    public static boolean hasAnyPermission(Activity context, String[] permissions,boolean isHas){
        //第一次直接申请权限
        if (isHas) {
            return true; //直接申请权限
        }
        boolean showRationale = false;
        //任一权限需要向用户说明时返回true
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                showRationale = true;
                break;
            }
        }
        return showRationale;
    }

    /**
     * Opens MainActivity from a link's query. Numeric flag and id give a news item; if either is
     * missing or not a number, the item stays null. The url parameter is read separately either
     * way.
     */
    public static void openFromUri(Context context, Uri uri) {
        NewsListItemEntity newsListItemEntity = null;
        String url = null;

        try {
            // parseInt and parseLong throw on a null or malformed value; the empty catch leaves
            // the item null, so the link falls back to its url.
            int flag = Integer.parseInt(uri.getQueryParameter("flag"));
            long id = Long.parseLong(uri.getQueryParameter("id"));
            newsListItemEntity = AppHelper.createNewsItem(id, flag);

        } catch (Exception e) {

        }

        try {
            url = uri.getQueryParameter("url");
        } catch (Exception e) {

        }
        // Always starts a new task, since the context here may not be an Activity.
        AppHelper.startMainActivity(context, newsListItemEntity, url, true);
    }

    /**
     * Launches MainActivity with either a news item or a url. When the item is null, the url is
     * passed even if it is null too.
     */
    public static void startMainActivity(Context context, NewsListItemEntity newsListItemEntity, String url, boolean isNewTask){
        Intent intent = new Intent(context, MainActivity.class);
        if(isNewTask){
            // SINGLE_TOP reuses a MainActivity already at the top of the task; NEW_TASK lets a
            // non-Activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if(newsListItemEntity == null){
            //导入新闻失败    传入 url
            intent.putExtra("url",url);
        }else{
            //新闻id
            if(newsListItemEntity.getFlag() > -1) {
                // An item whose flag is -1 or lower adds no extra at all, not even the url.
                intent.putExtra("data", newsListItemEntity);
            }
        }

        // The intent always targets MainActivity, whichever extras were added.
        context.startActivity(intent);
    }
}
