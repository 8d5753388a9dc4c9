/*
 * Reads the screen size in pixels from display metrics, and the status bar height from the system
 * dimen resource.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenTool {

    public static int getSreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, and the method then returns 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
