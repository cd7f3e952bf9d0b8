package com.lannonex.tob.commonsdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the order screens.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** A service start time as the accompany screens show it: "12月20日 09:00". */
    public static String getTimeFormattedStringForPeiZhenNew(Date date) {
        return new SimpleDateFormat("M月d日 HH:mm", Locale.CHINA).format(date);
    }
}
