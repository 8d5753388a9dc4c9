/*
 * Turns an image URL into 32 lowercase hex characters of its MD5. String.valueOf makes a null URL
 * hash as the text "null".
 */
package cn.pelnevik.lib.imageloader;

import java.security.MessageDigest;

/**
 * 由图片 url 生成稳定的文件名(MD5, 不含扩展名)
 */
public class SimpleFileNameGenerator {

    public String generate(String imageUrl) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(imageUrl).getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // If MD5 or UTF-8 is unavailable, falls back to the decimal String hashCode, which can
            // be negative.
            return String.valueOf(String.valueOf(imageUrl).hashCode());
        }
    }
}
