/*
 * Maps locale types 1, 2 and 3 to a Locale and applies it either to a new Context or to existing
 * resources. changeLocale stores the type under preference_locale_type, and getLocaleType reads it
 * back. getLocaleType returns 1 when nothing is stored or before BaseApplication has an instance.
 */
package cn.pelnevik.lib.common.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import cn.pelnevik.lib.common.app.BaseApplication;

import java.util.Locale;

/**
 * 应用语言切换：1 简体中文, 2 繁体中文, 3 英文
 */
public class LocaleManager {

    public static boolean sSupportMultiLanguage = false;

    private static final LocaleManager INSTANCE = new LocaleManager();

    private static final String KEY = "preference_locale_type";

    /** 待切换的语言类型, 0 表示没有 */
    public int targetType;

    public static LocaleManager getInstance() {
        return INSTANCE;
    }

    public int getLocaleType() {
        Context context = BaseApplication.getApplication();
        return context == null ? 1 : PrefManager.getInt(context, KEY, 1);
    }

    private static Locale locale(int type) {
        // Any type other than 2 or 3, including 0, falls back to simplified Chinese.
        return type == 2 ? Locale.TRADITIONAL_CHINESE : type == 3 ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
    }

    /**
     * Copies the configuration, so the given context is left unchanged and only the returned
     * context uses the new locale; nothing is saved here.
     */
    public Context initContextLocale(Context context, int type) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale(type));
        return context.createConfigurationContext(configuration);
    }

    public void changeLocale(Context context, int type) {
        Resources resources = context.getResources();
        // Edits the live configuration in place, pushes it to the resources and then saves the
        // type, so every user of these resources sees the change.
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale(type));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        PrefManager.putInt(context, KEY, type);
    }
}
