/*
 * Checks whether the app may post notifications and opens the app's system details screen so the
 * user can change that. Both methods read the application context from BaseApplication, so the
 * application must already be created. The click listeners in this package take an instance and an
 * ActionHolder, which is an empty marker type.
 */
package app.cover.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import cn.pelnevik.lib.common.app.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 通知开启和关闭工具类
 */
public class NotificationHelper {

    /**
     * Holder-class singleton: the JVM builds the instance on first access to this nested class,
     * and class initialization is thread-safe.
     */
    public static class InstanceHolder {
        public static final NotificationHelper instance = new NotificationHelper();
    }

    /** 检查通知是否开启 */
    public boolean areNotificationsEnabled() {
        final Context context = BaseApplication.getApplication().getApplicationContext();
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        // From API 24 the compat library answers directly, and the app-ops reflection below is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManagerCompat.areNotificationsEnabled();
        }

        // Older releases expose the notification op only through hidden members, so it is looked
        // up by reflection and checked for this app's uid and package.
        final AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        final ApplicationInfo appInfo = context.getApplicationInfo();
        final String pkg = context.getApplicationContext().getPackageName();
        final int uid = appInfo.uid;

        try {
            final Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            final Method checkOpNoThrowMethod = appOpsClass.getMethod(
                    "checkOpNoThrow",
                    Integer.TYPE,
                    Integer.TYPE,
                    String.class
            );
            final Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the argument to get is ignored.
            final int value = (Integer) opPostNotificationValue.get(Integer.class);
            return (Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED;
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException innerE) {
            // Any reflection failure is reported as enabled, so callers never prompt the user when
            // the state is unknown.
            return true;
        }
    }

    /** 跳转到应用详情页 */
    public void openAppSettings() {
        // The intent is built with a package: URI, so it opens this app's details page.
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not an activity.
        final Uri uri = Uri.parse("package:" + BaseApplication.getApplication().getPackageName());
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().getApplicationContext().startActivity(intent);
    }

    /** 回调的容器 */
    public interface ActionHolder { }

}
