/*
 * Checks that a string is 11 digits beginning with 1 and then 3 through 9; null fails.
 */
package cn.pelnevik.lib.common.utils;

public class FormatCheckUtil {

    /** 手机号：1[3-9] 开头的 11 位数字 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }
}
