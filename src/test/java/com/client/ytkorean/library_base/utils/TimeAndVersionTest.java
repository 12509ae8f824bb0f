/*
 * Checks TimeUtil's day gaps and friendly times, and AppUtils' version order, at the edges where
 * counting hours or comparing text would give a different answer.
 */
package com.client.ytkorean.library_base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** Day gaps, friendly times and version order, at their edges. */
public class TimeAndVersionTest {

    private static Date at(String text) throws Exception {
        // Parsed in the default time zone, so the day-gap cases fall on the machine's own
        // midnights.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(text);
    }

    @Test
    public void gapCountsCalendarDays() throws Exception {
        assertEquals(0, TimeUtil.getGapDay(at("2024-03-09 00:00"), at("2024-03-09 23:59")));
        // Two minutes apart across midnight still counts one day: the gap goes by calendar date.
        assertEquals(1, TimeUtil.getGapDay(at("2024-03-09 23:59"), at("2024-03-10 00:01")));
        // An earlier second date gives a negative gap; 2024 has a leap day, so 366.
        assertEquals(-366, TimeUtil.getGapDay(at("2024-12-31 08:00"), at("2023-12-31 20:00")));
    }

    @Test
    public void friendlyTimeSteps() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtil.friendlyTime(now - 59_000));
        assertEquals("1小时前", TimeUtil.friendlyTime(now - 60 * 60_000));
        // One minute short of seven days still reads 6天前; at exactly seven days the date is shown.
        assertEquals("6天前", TimeUtil.friendlyTime(now - 7L * 24 * 60 * 60_000 + 60_000));
        long weekAgo = now - 7L * 24 * 60 * 60_000;
        assertEquals(TimeUtil.longToString(weekAgo, "yyyy-MM-dd"), TimeUtil.friendlyTime(weekAgo));
        // a time ahead of the clock is shown as its date
        assertEquals(TimeUtil.longToString(now + 120_000, "yyyy-MM-dd"), TimeUtil.friendlyTime(now + 120_000));
        assertEquals(0, TimeUtil.strToLong("null", "HH:mm:ss.SSS"));
    }

    @Test
    public void versionsCompareByNumber() {
        assertTrue(AppUtils.compareVersion("1.10", "1.9") > 0);
        assertTrue(AppUtils.compareVersion("2.0.1", "2.0.10") < 0);
        assertTrue(AppUtils.compareVersion("1.2.1", "1.2") > 0);
        // A missing trailing part counts as zero, and a leading zero is ignored.
        assertEquals(0, AppUtils.compareVersion("1.0", "1"));
        assertEquals(0, AppUtils.compareVersion("01.2", "1.2"));
    }
}
