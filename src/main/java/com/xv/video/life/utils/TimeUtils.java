/*
 * Time helpers over the system clock: formatting durations, formatting timestamps with
 * SimpleDateFormat patterns, parsing date text to milliseconds, and counting minutes since a date.
 * Each formatter is created per call and uses the device's default time zone.
 */
package com.xv.video.life.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static long getTimeLong() {
        return System.currentTimeMillis();
    }


    /**
     * Hours are not wrapped at 24 and grow past two digits. For example, 3725000 ms is 3725 s → 1
     * h, 2 min, 5 s → "01:02:05".
     */
    public static String ms2HMS(long timeMs) {
        long seconds = timeMs / 1000;
        long hour = seconds / 3600;
        String h = String.valueOf(hour);
        h = hour < 10 ? "0" + h : h;

        long minute = (seconds % 3600) / 60;
        String m = String.valueOf(minute);
        m = minute < 10 ? "0" + m : m;

        long second = seconds % 60;
        String s = String.valueOf(second);
        s = second < 10 ? "0" + s : s;

        return h + ":" + m + ":" + s;
    }

    /**
     * Drops whole hours, so 3725000 ms gives "02:05", and any duration of an hour or more loses
     * that part.
     */
    public static String ms2MS(long timeMs) {
        long seconds = timeMs / 1000;

        long minute = (seconds % 3600) / 60;
        String m = String.valueOf(minute);
        m = minute < 10 ? "0" + m : m;

        long second = seconds % 60;
        String s = String.valueOf(second);
        s = second < 10 ? "0" + s : s;

        return m + ":" + s;
    }

    /**
     * Counts minutes from targetTime to now; the days, hours and minutes split adds back to whole
     * minutes. A diff of 90061000 ms is 1 day, 1 h, 1 min and 1 s → 1440 + 60 + 1 = 1501. A future
     * target gives a negative count, and a null target throws inside the try, so 0 is returned.
     */
    public static long dataDiff(Date targetTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date nowDate = new Date(System.currentTimeMillis());
            long diff = nowDate.getTime() - targetTime.getTime();//这样得到的差值是毫秒级别
            long days = diff / (1000 * 60 * 60 * 24);

            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);

            return days * 24 * 60 + hours * 60 + minutes;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Works only for all-digit patterns whose output fits an int, such as "yyyyMMdd" with 8
     * digits. Separators or longer outputs make parseInt throw.
     */
    public static int getTimeInt(String formatString) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        String date = sdf.format(new Date());
        return Integer.parseInt(date);
    }

    public static final String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date date = new Date(getTimeLong());
        return sdf.format(date);
    }

    public static final String getTimeString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(getTimeLong());
        return sdf.format(date);
    }

    public static final String getTimeString(String patter) {
        SimpleDateFormat sdf = new SimpleDateFormat(patter);
        Date date = new Date(getTimeLong());
        return sdf.format(date);
    }

    /**
     * Shows only the time of day, so timestamps on different days can print the same text.
     */
    public static final String getTimeString(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    public static final String getTimeString(long timestamp, String patter) {
        SimpleDateFormat sdf = new SimpleDateFormat(patter);
        Date date = new Date(timestamp);
        return sdf.format(date);
    }

    /**
     * Returns 0 when the text doesn't match the pattern or the pattern itself is invalid.
     */
    public static Long getTimeLong(String pattern, String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date date = format.parse(dateStr);
            return date.getTime();//获取毫秒数
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0l;
    }
}
