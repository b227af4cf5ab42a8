/*
 * Unit tests for CalendarUtil, run under Robolectric. They cover conversion between date formats,
 * the empty or null results for bad input, reading a Calendar's parts back out, the ordinal day
 * suffix, and comparing dates by day.
 */
package com.selnetia.school_admin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilTest {

    @Test
    public void parseConvertsBetweenFormats() {
        // A year-month-day string converts to "March 05, 2024" in the user format and to
        // "05-03-2024" in day-month-year.
        assertEquals("March 05, 2024",
                CalendarUtil.parse("2024-03-05", CalendarUtil.API_DATE_FORMAT, CalendarUtil.USER_DATE_FORMAT));
        assertEquals("Mar 05, 2024",
                CalendarUtil.parse("2024-03-05 10:20:30", CalendarUtil.API_DATE_FORMAT_WITH_TIME, CalendarUtil.USER_DATE_FORMAT2));
        assertEquals("05-03-2024",
                CalendarUtil.parse("2024-03-05", CalendarUtil.API_DATE_FORMAT, CalendarUtil.DATE_FORMAT_DD_MM_YYYY));
    }

    @Test
    public void badInputGivesEmptyOrNull() {
        // Unparseable and null input both give an empty string rather than an exception.
        assertEquals("", CalendarUtil.parse("not a date", CalendarUtil.API_DATE_FORMAT, CalendarUtil.USER_DATE_FORMAT));
        assertEquals("", CalendarUtil.parse(null, CalendarUtil.API_DATE_FORMAT, CalendarUtil.USER_DATE_FORMAT));
        // A slash-separated date is not in the API format, so getFormattedDate returns null.
        assertNull(CalendarUtil.getFormattedDate("05/03/2024"));
    }

    @Test
    public void calendarRoundTrip() {
        Calendar calendar = CalendarUtil.toCalendar("2024-03-05", CalendarUtil.API_DATE_FORMAT);
        assertEquals(2024, CalendarUtil.getYear(calendar));
        // Months are zero-based, so March compares as Calendar.MARCH.
        assertEquals(Calendar.MARCH, CalendarUtil.getMonth(calendar));
        assertEquals(5, CalendarUtil.getDay(calendar));
        // toCalendar takes day, zero-based month, then year, so (5, 2, 2024) formats as
        // 2024-03-05.
        assertEquals("2024-03-05", CalendarUtil.format(CalendarUtil.API_DATE_FORMAT, CalendarUtil.toCalendar(5, 2, 2024)));
    }

    @Test
    public void formattedDateCarriesOrdinalSuffix() {
        // Day 5 takes "th" and day 1 takes "st", each written with a leading zero.
        assertEquals("Tuesday, Mar 05th, 2024", CalendarUtil.getFormattedDate("2024-03-05"));
        assertEquals("Friday, Mar 01st, 2024", CalendarUtil.getFormattedDate("2024-03-01"));
        assertEquals("th", CalendarUtil.getDateSuffix(12));
        // The teen 12 takes "th", while 22 takes "nd".
        assertEquals("nd", CalendarUtil.getDateSuffix(22));
        // getExactMonth yields the date one month later, so 2021-12-10 rolls into January 10,
        // 2022.
        assertEquals("January 10, 2022", CalendarUtil.getExactMonth("2021-12-10"));
    }

    @Test
    public void futureDateComparesDaysOnly() {
        // With today as 5 March 2024, 6 March is in the future. The same day is not, and neither
        // is 31 December 2023, month 11.
        Calendar today = CalendarUtil.toCalendar(5, 2, 2024);
        assertTrue(CalendarUtil.isFutureDate(CalendarUtil.toCalendar(6, 2, 2024), today));
        assertFalse(CalendarUtil.isFutureDate(CalendarUtil.toCalendar(5, 2, 2024), today));
        assertFalse(CalendarUtil.isFutureDate(CalendarUtil.toCalendar(31, 11, 2023), today));
    }
}
