package com.client.ytkorean.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具
 */
public class TimeUtil {

    /**
     * Parses text in the given pattern, in the default time zone; text that does not parse gives 0.
     */
    public static long strToLong(String time, String pattern) {
        try {
            // A new SimpleDateFormat on each call, as the class is not thread-safe. parse may stop
            // before the end of the string, so text after the pattern is ignored.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String longToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Calendar days from start to end (0 on the same day, 1 from 23:59 to 00:01 the next day),
     * negative when end lies before start.
     */
    public static int getGapDay(Date start, Date end) {
        // Counting local days makes 23:59 to 00:01 one day, where dividing the gap by 24 hours
        // would give zero.
        return (int) (localDay(end) - localDay(start));
    }

    /**
     * 友好时间: 刚刚, N分钟前, N小时前, N天前; a week or more back (or a time ahead of now) shows
     * the date.
     */
    public static String friendlyTime(long time) {
        // Truncating division: 59 seconds back is 0 minutes (刚刚), and 90 minutes back gives 1小时前.
        // A time under a minute ahead also truncates to 0.
        long minutes = (System.currentTimeMillis() - time) / (60 * 1000L);
        if (minutes < 0 || minutes >= 7 * 24 * 60) {
            return longToString(time, "yyyy-MM-dd");
        }
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    // Days since the epoch counted on the local calendar, so each local midnight starts a new day.
    public static long localDay(Date date) {
        long time = date.getTime();
        // The zone offset at that instant turns UTC into local wall time. floorDiv makes -1 ms day
        // -1, not day 0.
        return Math.floorDiv(time + TimeZone.getDefault().getOffset(time), 24 * 60 * 60 * 1000L);
    }
}
