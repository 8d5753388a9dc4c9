/*
 * Turns a millisecond timestamp into relative text: "just now" under a minute, then whole minutes,
 * then whole hours under a day. Older times get a date, with the year only when it differs from
 * the current year.
 */
package app.cover.util;

import cn.pelnevik.lib.common.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormatUtil extends DateUtil {

    /**
     * 计算时间
     *
     * @param time 时间
     * @return 时间或者多少小时前多少分钟前等
     */
    public static String getCoverFormatTime(long time) {

        long currentTime = new Date().getTime();
        long temp = currentTime - time;

        if (temp < 1 * 60 * 1000) {
            return "刚刚";
        } else if (temp < 60 * 60 * 1000) {
            // Integer division truncates: a difference of 119 seconds (119000 ms) reads as 1
            // minute, and 90 minutes reads as 1 hour below.
            return (int) (temp / 1000 / 60) + "分钟前";
        } else if (temp < 60 * 60 * 1000 * 24) {
            return (int) (temp / 1000 / 60 / 60) + "小时前";
        } else {
            Date date = new Date(time);
            Date date1 = new Date();
            if (date.getYear() == date1.getYear()) {
                return new SimpleDateFormat("MM-dd HH:mm").format(date);
            } else {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
            }
        }
    }

}
