/*
 * Helpers for downloads. The temp path is the target path plus ".temp", and formatting uses
 * Locale.ENGLISH so numbers stay in ASCII digits.
 */
package cn.pelnevik.lib.down.filedownloader.util;

import java.util.Locale;

public class FileDownloadUtils {

    /** 下载中的临时文件 */
    public static String getTempPath(String path) {
        return path + ".temp";
    }

    public static String formatString(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
