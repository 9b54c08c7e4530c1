/*
 * Pins the formats of DateUtils: durations in seconds or milliseconds as clock text or Chinese
 * text, and dates to and from Unix seconds held as strings.
 */
package com.st.baseutils.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DateUtilsTest {

    @Test
    public void durationsFormatAsClockAndChineseText() {
        assertEquals("00:00", DateUtils.formatDuration(0));
        assertEquals("02:05", DateUtils.formatDuration(125));
        assertEquals("01:02:05", DateUtils.formatDuration(3725));
        // 100 hours is capped at 99:59:59 instead of 100:00:00.
        assertEquals("99:59:59", DateUtils.formatDuration(100 * 3600));
        assertEquals("2分5秒", DateUtils.formatChineseDuration(125));
        // 65999 ms shows as 01:05, so leftover milliseconds are dropped, not rounded.
        assertEquals("01:05", DateUtils.formatMillisClock(65999));
        assertEquals("01:01", DateUtils.formatMillisHm(61500));
    }

    @Test
    public void datesParseToUnixSecondsAndBack() {
        String seconds = DateUtils.parseToUnixSeconds("2023-11-14 22:13:20", "yyyy-MM-dd HH:mm:ss");
        // Both calls use the default time zone, so the round trip holds in any zone.
        assertEquals("2023-11-14 22:13:20", DateUtils.formatUnixTime(seconds, null));
        assertEquals("", DateUtils.formatUnixTime("", null));
        assertNull(DateUtils.parseToUnixSeconds("not a date", "yyyy-MM-dd"));
        // Months count from 0, so 0 is January.
        assertEquals("2024-01-31", DateUtils.formatDate(2024, 0, 31));
    }

    @Test
    public void datesBefore2001ParseToTenDigitsOrFewer() {
        assertEquals("946684799", DateUtils.parseToUnixSeconds("1999-12-31 23:59:59 +0000", "yyyy-MM-dd HH:mm:ss Z"));
        assertEquals("86400", DateUtils.parseToUnixSeconds("1970-01-02 +0000", "yyyy-MM-dd Z"));
    }
}
