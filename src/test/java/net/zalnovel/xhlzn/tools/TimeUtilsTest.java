/*
 * Checks TimeUtils' date texts, remaining-day counts and today and weekday tests, all fed
 * second-based timestamps as strings. Each test runs with the default time zone forced to UTC and
 * the locale to CHINA, and the previous defaults are put back afterwards, so the expected texts do
 * not depend on the machine.
 */
package net.zalnovel.xhlzn.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

/** Server times are seconds since the epoch; expected texts for 1700000000 = 2023-11-14 22:13:20 UTC. */
public class TimeUtilsTest {
    /**
     * Saved in setUp so tearDown can restore them, because the defaults are JVM-wide and would
     * otherwise carry over to tests run later in the same process.
     */
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // UTC fixes the expected clock time: 1700000000 is 22:13:20 here, while in UTC+8 it would
        // be 2023-11-15 06:13.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // The expected weekday and date texts are Chinese, so the locale is pinned rather than
        // left to the machine.
        Locale.setDefault(Locale.CHINA);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void formatsSecondsAndRejectsNonNumbers() {
        assertEquals("2023-11-14 22:13", TimeUtils.getStrTime("1700000000"));
        assertEquals("2023-11-14", TimeUtils.getStrTimeShort("1700000000"));
        assertEquals("2023.11.14", TimeUtils.getStrTimeShort_("1700000000"));
        assertEquals("2023年11月14日", TimeUtils.getnrrTimeShort("1700000000"));
        assertEquals("2023-11-14", TimeUtils.getYMDTime("1700000000"));
        assertEquals("22:13:20", TimeUtils.getHMSTime("1700000000"));
        // Empty text, the literal text "null" and a null reference each give an empty string
        // rather than an exception.
        assertEquals("", TimeUtils.getStrTimeShort(""));
        assertEquals("", TimeUtils.getStrTime("null"));
        assertEquals("", TimeUtils.getYMDTime(null));
    }

    @Test
    public void remainingDaysRoundUpAndStopAtZero() {
        // The expected counts are relative to the current second: one hour ahead counts as 1 day
        // and 25 hours ahead as 2, so a part day rounds up; a past time or a non-number gives 0.
        long now = System.currentTimeMillis() / 1000;
        assertEquals(1, TimeUtils.getUsrTimeDay("" + (now + 3600)));
        assertEquals(2, TimeUtils.getUsrTimeDay("" + (now + 86400 + 3600)));
        assertEquals(0, TimeUtils.getUsrTimeDay("" + (now - 3600)));
        assertEquals(0, TimeUtils.getUsrTimeDay("x"));
    }

    @Test
    public void todayAndWeekday() {
        assertTrue(TimeUtils.isToday("" + System.currentTimeMillis() / 1000));
        assertFalse(TimeUtils.isToday("1700000000"));
        assertFalse(TimeUtils.isToday(""));
        // isToday takes seconds, while isToday2 takes a yyyy-MM-dd text, here built from the
        // current second.
        assertTrue(TimeUtils.isToday2(TimeUtils.getYMDTime("" + System.currentTimeMillis() / 1000)));
        assertFalse(TimeUtils.isToday2("2023-11-14"));
        // 2024-01-01 fell on a Monday, and an unparsable day gives an empty string.
        assertEquals("星期一", TimeUtils.getWeek("2024-01-01"));
        assertEquals("", TimeUtils.getWeek("not a day"));
    }
}
