/*
 * Builds request signatures as the lowercase hex MD5 of a plain string concatenation with no
 * separators, so argument order matters. Any digest or encoding failure yields an empty string.
 */
package cn.pelnevik.lib.common.manager;

import cn.pelnevik.lib.common.Interface.ISignManager;

import java.security.MessageDigest;

/**
 * 请求签名：拼接值的 MD5(小写十六进制)
 */
public class SignManager implements ISignManager {

    @Override
    public String getFinalDeviceId_J(String deviceId) {
        // Null becomes an empty string; any other id passes through unchanged.
        return deviceId == null ? "" : deviceId;
    }

    @Override
    public String getSign_J(String ts, String npk, String deviceId) {
        // A null argument is concatenated as the text null.
        return md5(ts + npk + deviceId);
    }

    public static String getSign(String account, String token, String timestamp) {
        return md5(account + token + timestamp);
    }

    private static String md5(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"))) {
                // %02x keeps leading zeros, so each byte gives two characters and a successful
                // digest is 32 characters long.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
