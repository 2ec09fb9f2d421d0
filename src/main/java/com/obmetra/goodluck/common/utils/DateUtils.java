/*
 * Formats dates into the fixed text patterns used elsewhere and measures the time between two
 * date-time strings. Every formatter goes through format, which turns null into an empty string.
 * It builds a new SimpleDateFormat with the Chinese locale on each call, so no formatter instance
 * is shared between threads.
 */
package com.obmetra.goodluck.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the pickers and the request parameters.
 */
public class DateUtils {

    private DateUtils() {
    }

    /** yyyy-MM-dd */
    public static String getTime(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String getTime(Date date, String pattern) {
        return format(date, pattern);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getTimeAll(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTimeMinute(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM */
    public static String getTimeMouth(Date date) {
        return format(date, "yyyy-MM");
    }

    /** The moment one hour before the given date. */
    public static Date beforeOneHourToNowDate(Date date) {
        // Subtracts 3,600,000 ms; unlike the formatters, it throws on a null date.
        return new Date(date.getTime() - 60 * 60 * 1000L);
    }

    /**
     * The time from start to end, both "yyyy-MM-dd HH:mm" (seconds allowed), as "X天X小时X分钟";
     * zero parts are left out. Empty when either text cannot be read.
     */
    public static String getTime_difference(String end, String start) {
        Date endDate = parse(end);
        Date startDate = parse(start);
        if (endDate == null || startDate == null) {
            return "";
        }
        // Integer division drops leftover seconds and truncates toward zero, so -90 s gives -1
        // minute.
        long minutes = (endDate.getTime() - startDate.getTime()) / 60000L;
        String sign = minutes < 0 ? "-" : "";
        minutes = Math.abs(minutes);
        // Example: 1,530 minutes gives 1 day (1530/1440), 1 hour (90/60) and 30 minutes, so
        // "1天1小时30分钟"; a zero difference gives "0分钟".
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        long mins = minutes % 60;
        StringBuilder text = new StringBuilder(sign);
        if (days > 0) {
            text.append(days).append("天");
        }
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        // Minutes are written when nonzero or when nothing else was, so the result is never just
        // the sign or empty.
        if (mins > 0 || (days == 0 && hours == 0)) {
            text.append(mins).append("分钟");
        }
        return text.toString();
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String toDateStirng(Date date) {
        return format(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String toYYYYMMDD(long millis) {
        return format(new Date(millis), "yyyy-MM-dd");
    }

    public static String toYYYYMMDDHH(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH");
    }

    public static String toYYYYMMDDHHMMSS(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        // A text longer than 16 characters, such as a value with seconds (19 characters), is read
        // with the seconds pattern; anything shorter is read to the minute only. Any other failure
        // to parse returns null.
        String pattern = value.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
