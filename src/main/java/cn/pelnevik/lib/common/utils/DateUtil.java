/*
 * Converts between year, month and day values and epoch milliseconds using Calendar in the default
 * time zone, and formats durations. Months are zero-based in both directions, as in Calendar.
 */
package cn.pelnevik.lib.common.utils;

import java.util.Calendar;
import java.util.Locale;

import app.cover.util.TimeFormatUtil;

/**
 * 日期工具
 */
public class DateUtil {

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static long timestampFromYearMonthDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time of day, so the result is local midnight of that date.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    private static Calendar calendar(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        return calendar;
    }

    public static int yearFromBirthday(long ms) {
        return calendar(ms).get(Calendar.YEAR);
    }

    public static int monthOfYearFromBirthday(long ms) {
        return calendar(ms).get(Calendar.MONTH);
    }

    public static int dayOfMonthFromBirthday(long ms) {
        return calendar(ms).get(Calendar.DAY_OF_MONTH);
    }

    /** 视频时长 mm:ss, 满 1 小时为 HH:mm:ss */
    public static String formatLongToTime(long ms) {
        long seconds = ms / 1000;
        // For example, 3725000 ms is 3725 s: h 1, m 2, s 5, formatted 01:02:05, while 65000 ms
        // gives 01:05. Partial seconds are dropped.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // Locale.US keeps ASCII digits whatever the device locale.
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    public static String getCoverFormatTime(long ms) {
        return TimeFormatUtil.getCoverFormatTime(ms);
    }
}
