/*
 * Parses timestamp strings and formats dates for display in the locale that CurrencyFormatter
 * picks. getNextDrawDate is the shared parser behind the string-based formatters and
 * getCalendarDate; text it cannot parse becomes the current time rather than an error. The
 * int-based methods take a zero-based month, as Calendar supplies it, and build a yyyy-MM-dd
 * string.
 */
package com.callaria.alc.lottery.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    /**
     * Durations in milliseconds: 900,000 and 86,400,000. Both are worked out in int arithmetic,
     * where they fit, and then widened to long.
     */
    public static final long FIFTEEN_MINUTES = 15 * 60 * 1000;
    public static final long TWENTYFOUR_HOURS = 24 * 60 * 60 * 1000;

    private DateFormatter() {
    }

    public static Date getNextDrawDate(String date) {
        Date drawDate;
        try {
            // The trailing Z expects a numeric offset such as "+0000" or "-0500" after the
            // seconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", getLocale());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            drawDate = simpleDateFormat.parse(date);
        } catch (Exception ignored) {
            // Any failure, null input included, falls back to the current time, so callers always
            // get a non-null Date.
            drawDate = new Date();
        }

        return drawDate;
    }

    public static String getFormattedNextDrawDate(String date) {
        // An empty string gives ""; other unparseable text shows the current date, and null throws
        // NullPointerException.
        if (date.isEmpty()) {
            return "";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy", getLocale());

        return simpleDateFormat.format(getNextDrawDate(date));
    }

    public static String getFormattedDate(int year, int month, int dayOfMonth) {
        // Calendar months start at zero, so month 0 is written as "01"; the year is padded to four
        // digits and month and day to two.
        return String.format(getLocale(), "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }

    public static String getDatePickerDate(int year, int month, int dayOfMonth) {
        String date = getFormattedDate(year, month, dayOfMonth);
        // Builds the yyyy-MM-dd text and parses it back so it can be shown in the "d MMM yyyy"
        // form. If parsing fails the method returns "".
        SimpleDateFormat simpleDateFormatter = new SimpleDateFormat("yyyy-MM-dd", getLocale());

        try {
            Date parsedDate = simpleDateFormatter.parse(date);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy", getLocale());

            return simpleDateFormat.format(parsedDate);
        } catch (Exception ignored) {
        }

        return "";
    }

    public static String getFormattedDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd", getLocale());

        // Gives only the date part of the parsed timestamp; unparseable input gives today's date.
        return simpleDateFormat.format(getNextDrawDate(date));
    }

    public static Calendar getCalendarDate(String date) {
        Date drawDate = getNextDrawDate(date);
        Calendar calendar = new GregorianCalendar();

        calendar.setTime(drawDate);

        return calendar;
    }

    public static String getDateFromCalendar(Calendar calendar) {
        // Calendar.MONTH is already zero-based, which matches the month getFormattedDate expects.
        return getFormattedDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    static Locale getLocale() {
        return CurrencyFormatter.getLocale();
    }
}
