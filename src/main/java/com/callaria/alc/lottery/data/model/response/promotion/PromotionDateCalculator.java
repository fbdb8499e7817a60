/*
 * Decides whether a promotion window is open now by parsing its start and end strings in the
 * pattern yyyyMMdd HH:mm and comparing each one with the current time. A window is valid only when
 * the start lies strictly in the past and the end lies strictly in the future.
 */
package com.callaria.alc.lottery.data.model.response.promotion;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PromotionDateCalculator
{
    private final Locale LOCALE = Locale.ENGLISH;
    /**
     * Each calculator has its own formatter. SimpleDateFormat is not thread-safe, so one instance
     * should not be shared across threads.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HH:mm", LOCALE);


    public boolean isValidDate(String dateFrom, String dateTo)
    {
        return isStartDateInThePast(dateFrom) && isEndDateInTheFuture(dateTo);
    }

    protected boolean isStartDateInThePast(String startDateStr)
    {
         return getTimeDifference(startDateStr) < 0;
    }

    protected boolean isEndDateInTheFuture(String endDateStr)
    {
        return getTimeDifference(endDateStr) > 0;
    }

    /**
     * Returns milliseconds from now to the parsed date: a start one hour ago gives about -3600000.
     * An unparsable string gives 0, which fails both the < 0 and > 0 tests, so a bad date makes
     * the window invalid.
     */
    private long getTimeDifference(String dateStr)
    {
        Date date = getDateFrom(dateStr);
        if (date != null) {
            return date.getTime() - today().getTime();
        }
        return 0;
    }

    /**
     * Logs the failure and returns null on ParseException.
     */
    private Date getDateFrom(String dateStr)
    {
        Date date = null;
        try {
            date = dateFormat.parse(dateStr);
        }
        catch (ParseException e) {
            Log.e("PromotionDateCalculator", "Can't parse date string");
        }
        return date;
    }

    /**
     * Protected, so a subclass can override the reference time used by both comparisons.
     */
    protected Date today()
    {
        return Calendar.getInstance(LOCALE).getTime();
    }
}
