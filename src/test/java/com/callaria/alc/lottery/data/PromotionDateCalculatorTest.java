/*
 * Checks when a promotion counts as active, with today() overridden to one fixed minute so every
 * case compares against a known moment. isValidDate takes a start and an end as yyyyMMdd HH:mm
 * strings. A case is active only when the fixed minute falls after the start and before the end,
 * and unreadable input gives false.
 */
package com.callaria.alc.lottery.data;

import com.callaria.alc.lottery.data.model.response.promotion.PromotionDateCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PromotionDateCalculatorTest {

    /** The calculator with its clock at 2019-05-10 12:00. */
    private final PromotionDateCalculator calculator = new PromotionDateCalculator() {
        @Override
        protected Date today() {
            try {
                // Locale.ENGLISH keeps the parse independent of the default locale.
                return new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH).parse("20190510 12:00");
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    @Test
    public void aPromotionRunsOnlyBetweenItsDates() {
        // A start before now and an end one minute after now make the promotion active.
        assertTrue(calculator.isValidDate("20190501 00:00", "20190510 12:01"));
        // A start one minute after now is not active yet; an end one minute before now has passed.
        assertFalse(calculator.isValidDate("20190510 12:01", "20190601 00:00"));
        assertFalse(calculator.isValidDate("20190501 00:00", "20190510 11:59"));
    }

    @Test
    public void aStartAtThisVeryMinuteOrAnUnreadableDateIsNotActive() {
        // A start equal to now, to the minute, does not count as started.
        assertFalse(calculator.isValidDate("20190510 12:00", "20190601 00:00"));
        // A dashed start and an empty end do not parse in the expected form; both give false
        // rather than an exception.
        assertFalse(calculator.isValidDate("2019-05-01", "20190601 00:00"));
        assertFalse(calculator.isValidDate("20190501 00:00", ""));
    }
}
