// Stand-in for XM FunSDK com.utils.TimeUtils: time text helpers.
package com.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    /** Minutes of a day as "HH:mm", e.g. 90 → "01:30". */
    public static String formatTimes(int minutes) {
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** Parses "yyyy-MM-dd HH:mm:ss"; null when the text is not such a time. */
    public static Calendar getNormalFormatCalender(String time) {
        if (time == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time.trim()));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
