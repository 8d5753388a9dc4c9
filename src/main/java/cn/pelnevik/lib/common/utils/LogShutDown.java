/*
 * Keeps an application context set by init, and turns strings into 32-character lowercase hex MD5
 * digests for use as file names.
 */
package cn.pelnevik.lib.common.utils;

import android.content.Context;

import java.security.MessageDigest;

public class LogShutDown {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** 由字符串得到可做文件名的 MD5(小写十六进制) */
    public static String shut(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and treats bytes as unsigned, so byte -1 becomes ff.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Fallback is the decimal hashCode, which may be negative and is not 32 characters; a
            // null value throws here.
            return String.valueOf(value.hashCode());
        }
    }
}
