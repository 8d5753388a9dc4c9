/*
 * Keeps the night and gray theme choices as boolean preferences, with an activity's forced-night
 * mode taking priority over the stored night flag.
 */
package cn.pelnevik.lib.views.utils;

import android.content.Context;

import cn.pelnevik.lib.common.manager.PrefManager;
import cn.pelnevik.lib.views.R;
import cn.pelnevik.lib.views.activities.FMActivity;

/**
 * @title 类的作用：当前的主题
 */
public class ThemeUtil {

    public static final int MODE_NORMAL = 0;
    public static final int MODE_FORCE_NIGHT = 1;

    /**
     * Flips the stored flag and then has the activity apply it; under forced night, isNightMode
     * reads true, so this stores false.
     */
    public static void changeMode(FMActivity activity) {
        setNightMode(activity, !isNightMode(activity));
        activity.changeTheme();
    }

    public static boolean isNightMode(Context context) {
        if (context instanceof FMActivity && ((FMActivity) context).getThemeMode() == MODE_FORCE_NIGHT) {
            return true;
        }
        // The key is formatted with the package name, so each app keeps its own flag, and the
        // default is day.
        return PrefManager.getBoolean(context, context.getString(R.string.preference_theme_is_night, context.getPackageName()), false);
    }

    private static void setNightMode(Context context, boolean nightMode) {
        PrefManager.putBoolean(context, context.getString(R.string.preference_theme_is_night, context.getPackageName()), nightMode);
    }

    public static boolean isGray(Context context) {
        // Unlike the night flag, the gray key has no package name in it.
        return PrefManager.getBoolean(context, context.getString(R.string.preference_theme_is_gray));
    }

    public static void setGray(Context context, boolean gray) {
        PrefManager.putBoolean(context, context.getString(R.string.preference_theme_is_gray), gray);
    }
}
