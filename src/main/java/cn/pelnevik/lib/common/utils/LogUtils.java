/*
 * Thin wrapper over android.util.Log that adds a default tag and a debug switch set by init. The d
 * and v variants print only after init was called with debug true, while i, w and e always print.
 * Every message goes through String.valueOf, so a null message is logged as "null".
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {

    private static final String TAG = "CoverLog";

    private static Context sContext;
    /**
     * Defaults to false, so debug and verbose output stays silent until init enables it.
     */
    private static boolean sDebug;
    private static String sLogFileName;

    public static void init(Context context, boolean debug, String logFileName) {
        sContext = context.getApplicationContext();
        sDebug = debug;
        sLogFileName = logFileName;
    }

    public static void d(String msg) {
        if (!sDebug) return;
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (!sDebug) return;
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (!sDebug) return;
        Log.v(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    public static void e(Throwable tr) {
        // Uses the throwable's toString as the message and also passes the throwable so the stack
        // trace is logged.
        Log.e(TAG, String.valueOf(tr), tr);
    }
}
