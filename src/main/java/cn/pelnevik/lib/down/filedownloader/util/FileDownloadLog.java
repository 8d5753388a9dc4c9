/*
 * Routes leveled log calls through one private log method. Each public method passes its
 * android.util.Log priority to log, which drops VERBOSE, DEBUG and INFO unless NEED_LOG is set,
 * builds a tag from the caller, formats the message with FileDownloadUtils.formatString, and
 * passes it to the matching LogUtils method. WARN and ERROR are always emitted.
 */
package cn.pelnevik.lib.down.filedownloader.util;

import android.util.Log;

import cn.pelnevik.lib.common.utils.LogUtils;

public class FileDownloadLog {
    private static final String TAG = "FileDownloader.";

    /**
     * False by default as a static boolean; it only gates levels below WARN.
     */
    public static boolean NEED_LOG;

    public static void i(Object self, String format, Object... args) {
        log(Log.INFO, self, format, args);
    }

    public static void d(Object self, String format, Object... args) {
        log(Log.DEBUG, self, format, args);
    }

    public static void e(Object self, String format, Object... args) {
        log(Log.ERROR, self, format, args);
    }

    public static void e(Object self, Throwable throwable, String format, Object... args) {
        log(Log.ERROR, self, throwable, format, args);
    }

    public static void w(Object self, String format, Object... args) {
        log(Log.WARN, self, format, args);
    }

    public static void v(Object self, String format, Object... args) {
        log(Log.VERBOSE, self, format, args);
    }

    /**
     * self may be a Class, for static callers, or an instance: FileDownloadLog.class and a
     * FileDownloadLog instance both give "FileDownloader.FileDownloadLog". A null self throws
     * NullPointerException from getClass().
     */
    private static String getTag(final Object self) {
        return TAG +
                (self instanceof Class ? ((Class) self).getSimpleName()
                        : self.getClass().getSimpleName());
    }

    private static void log(final int priority, final Object self, final String format,
                            Object... args) {
        log(priority, self, null, format, args);
    }

    private static void log(final int priority, final Object self, final Throwable throwable,
                            final String format, Object... args) {

        // Android priorities run VERBOSE 2 to ERROR 6 with WARN 5, so d() with NEED_LOG false
        // compares 3 < 5 and returns before any formatting is done.
        if (priority < Log.WARN && !NEED_LOG) {
            return;
        }

        switch (priority) {
            case Log.VERBOSE:
                LogUtils.v(getTag(self), FileDownloadUtils.formatString(format, args));
                break;
            case Log.DEBUG:
                LogUtils.d(getTag(self), FileDownloadUtils.formatString(format, args));
                break;
            case Log.INFO:
                LogUtils.i(getTag(self), FileDownloadUtils.formatString(format, args));
                break;
            case Log.WARN:
                LogUtils.w(getTag(self), FileDownloadUtils.formatString(format, args));
                break;
            case Log.ERROR:
                LogUtils.e(getTag(self), FileDownloadUtils.formatString(format, args));
                break;
            default:
                // Reached only for priorities outside the five the public methods pass, and it
                // writes straight to android.util.Log.
                Log.println(priority, getTag(self), FileDownloadUtils.formatString(format, args));
                break;
        }

        // The throwable is not part of the formatted message; its stack trace goes to standard
        // error after the log line.
        if (null != throwable) {
            throwable.printStackTrace();
        }
    }
}
