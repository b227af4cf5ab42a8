/*
 * Converts between date strings and Calendar values, compares and formats dates, and opens a
 * styled date picker. Shared SimpleDateFormat constants define the text layouts. parse and
 * toCalendar read a string in one pattern, and parse rewrites it in another. Both
 * showDatePickerDialog overloads that take a DatePickerListener pass their work to the overload
 * that takes an OnDateSetListener, which builds and shows the dialog and turns the picked day into
 * a Calendar for the caller. getFormattedDate and getExactMonth chain these helpers to produce
 * display text.
 */
package com.selnetia.school_admin.utils.commonutil.calendar;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.commonutil.log.L;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtil {
    /**
     * These patterns are pinned to Locale.ENGLISH, so month names and digits stay the same
     * whatever the device language. Each instance is shared by every caller.
     */
    public static final SimpleDateFormat API_DATE_FORMAT_WITH_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat DATE_FORMAT_DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    public final static SimpleDateFormat API_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat USER_DATE_FORMAT = new SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH);
    public static final SimpleDateFormat USER_DATE_FORMAT2 = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);

    public interface DatePickerListener {
        void onDatePicked(Calendar calendar);
    }

    public static String format(SimpleDateFormat simpleDateFormat, Calendar calendar) {
        return simpleDateFormat.format(calendar.getTime());
    }

    public static void showDatePickerDialog(Context context, Calendar initDate, DatePickerListener dateSetListener) {
        // The Calendar starts from the current moment, so only year, month and day come from the
        // picker and the time of day stays at now. monthOfYear is zero-based, matching
        // Calendar.MONTH.
        showDatePickerDialog(context, initDate, null, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dateSetListener.onDatePicked(calendar);
        });
    }

    /**
     * Does the same conversion as the three-argument form but forwards minDate, so days before it
     * can't be picked.
     */
    public static void showDatePickerDialog(Context context, Calendar initDate, Calendar minDate, DatePickerListener dateSetListener) {
        showDatePickerDialog(context, initDate, minDate, (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dateSetListener.onDatePicked(calendar);
        });
    }

    public static void showDatePickerDialog(Context context, Calendar initDate, Calendar minDate, DatePickerDialog.OnDateSetListener dateSetListener) {
        // A null start date opens the picker on today.
        if (initDate == null) {
            initDate = Calendar.getInstance();
        }
        DatePickerDialog dialog = new DatePickerDialog(
                context,
                R.style.StyleDatePicker,
                dateSetListener,
                initDate.get(Calendar.YEAR),
                initDate.get(Calendar.MONTH),
                initDate.get(Calendar.DAY_OF_MONTH)
        );

        // When minDate is null, no lower bound is set on the picker.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        }

        dialog.show();
    }

    public static boolean isFutureDate(Calendar utc) {
        Calendar today = Calendar.getInstance();
        return isFutureDate(utc, today);
    }

    /**
     * Compares calendar year, then month, then day of month, and ignores the time of day. The same
     * day counts as not in the future, so 5 Mar against 5 Mar returns false and 6 Mar against 5
     * Mar returns true.
     */
    public static boolean isFutureDate(Calendar utc, Calendar today) {
        int year1 = utc.get(Calendar.YEAR);
        int month1 = utc.get(Calendar.MONTH);
        int day1 = utc.get(Calendar.DATE);

        int year2 = today.get(Calendar.YEAR);
        int month2 = today.get(Calendar.MONTH);
        int day2 = today.get(Calendar.DATE);

        if (year1 > year2)
            return true;
        else if (year1 < year2)
            return false;
        else {
            if (month1 < month2)
                return false;
            else if (month1 > month2)
                return true;
            else {
                if (day1 > day2)
                    return true;
                else
                    return false;
            }
        }
    }

    public static String getCurrentDateInDDMMYYYY() {
        // Uses the device locale rather than the English constants, so the digits may follow local
        // conventions.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH);
    }

    /**
     * month is zero-based, and the hours, minutes and seconds keep the current time.
     */
    public static Calendar toCalendar(int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    public static Calendar toCalendar(String utc, SimpleDateFormat inputFormat) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(inputFormat.parse(utc));
            return calendar;
        } catch (ParseException e) {
            L.log(e);
            return Calendar.getInstance();
        }
    }

    public static String getAge(int year, int month, int day) {
        Calendar dob = Calendar.getInstance();
        dob.set(year, month, day);
        return getAge(dob);
    }

    /**
     * Counts only the difference in calendar years, so a birth date of 20 Dec 2000 gives "18" on
     * any day of 2018.
     */
    public static String getAge(Calendar dob) {
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        return String.valueOf(age);
    }

    public static String parse(String utc, SimpleDateFormat from, SimpleDateFormat to) {
        // Input that TextUtil.isValidString rejects yields "", the same result as a parse failure,
        // never null.
        if (!TextUtil.isValidString(utc)) {
            return "";
        }

        try {
            return to.format(from.parse(utc));
        } catch (ParseException e) {
            L.log(e);
            return "";
        }
    }


    public static boolean isAdult(Calendar calendar) {
        // Relies on getAge's year difference, so this is true from 1 January of the year the
        // person turns 18.
        return Integer.parseInt(getAge(calendar)) >= 18;
    }

    public static String getExactMonth(String dateOfBirth) {
        Calendar calendar = toCalendar(dateOfBirth, API_DATE_FORMAT);
        // Calendar is lenient, so adding 1 to December rolls into January of the next year:
        // "2020-12-15" becomes "January 15, 2021".
        calendar.set(Calendar.MONTH, (calendar.get(Calendar.MONTH) + 1));
        String date = CalendarUtil.format(API_DATE_FORMAT, calendar);
        return parse(date, API_DATE_FORMAT, USER_DATE_FORMAT);
    }

    public static String getFormattedDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date dateNew = null;
        String outputDate = null;
        try {
            dateNew = inputFormat.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateNew);
            SimpleDateFormat toCalenderDate = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.ENGLISH);
            Calendar calendar1 = toCalendar(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
            String currentDate = CalendarUtil.format(toCalenderDate, calendar1);
            // For "2021-03-01" the formatter gives "Monday, Mar 01, 2021". The last comma splits
            // off " 2021", and the suffix is placed after the day, giving "Monday, Mar 01st,
            // 2021".
            int pos = currentDate.lastIndexOf(',');
            String currentDate1 = currentDate.substring(pos+1);
            currentDate = currentDate.substring(0, pos);
            outputDate = currentDate + getDateSuffix(calendar.get(Calendar.DATE)) + "," + currentDate1;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return outputDate;
    }

    // Ordinal suffix for a day of the month; any other value gets "th"
    public static String getDateSuffix(int day) {
        switch(day) {
            case 1:
            case 21:
            case 31:
                return "st";
            case 2:
            case 22:
                return "nd";
            case 3:
            case 23:
                return "rd";
            default:
                return "th";
        }
    }
}
