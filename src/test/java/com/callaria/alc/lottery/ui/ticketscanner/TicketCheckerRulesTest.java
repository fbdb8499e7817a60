/*
 * Checks two rules of the ticket-checker response observer without a backend: how it formats a
 * prize given in cents, and how it turns a result's description, with escaped line breaks and link
 * markup, into styled text. The second check runs a response through the observer and the real
 * presenter, and a recording view captures the text the presenter passes to the result screen.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.text.SpannableString;
import android.text.style.URLSpan;

import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketCheckerBody;
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketCheckerResponse;
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The ticket checker's rules for the prize and the result text (TicketCheckerResponseObserver). */
@RunWith(RobolectricTestRunner.class)
public class TicketCheckerRulesTest {

    @Test
    public void prizeInCentsIsShownInDollarsAndNoPrizeAsNothing() {
        // All three constructor arguments are null, so this check expects prize formatting to use
        // none of them.
        TicketCheckerResponseObserver observer = new TicketCheckerResponseObserver(null, null, null);
        // Cents become dollars with a thousands separator: 250000 cents is 2500.00 dollars, shown
        // as "$2,500" without zero cents. 1050 cents keeps its cents as "$10.50". A zero or empty
        // amount gives an empty string, so no prize is shown.
        assertEquals("$2,500", observer.formatPrizeAmount("250000"));
        assertEquals("$10.50", observer.formatPrizeAmount("1050"));
        assertEquals("", observer.formatPrizeAmount("0"));
        assertEquals("", observer.formatPrizeAmount(""));
    }

    @Test
    public void linkMarkupBecomesALinkOnItsWordsAndLineBreaksAreKept() {
        ShownResult shown = new ShownResult();
        ScanResultPresenter presenter = new ScanResultPresenter();
        presenter.attachView(shown);
        TicketResult ticket = new TicketResult();
        ticket.setStatus("WINNING");
        // In Java source, "\\n" is a backslash followed by n, as the text arrives from the
        // backend. The assertions below expect the observer to turn it into a real line break, and
        // to reduce the [words](url) markup to its words.
        ticket.setStatusSubDescription("Claim at an office.\\nQuestions? "
                + "[Contact us](https://lottery.example/corporate/about-atlantic-lottery/contact-us.html) any day.");
        TicketCheckerResponse response = new TicketCheckerResponse();
        response.setBody(new TicketCheckerBody());
        response.getBody().setTicketResult(ticket);

        // Only the presenter is supplied, so onNext is expected to reach the view through it
        // alone.
        new TicketCheckerResponseObserver(null, presenter, null).onNext(response);

        SpannableString text = shown.description;
        assertEquals("Claim at an office.\nQuestions? Contact us any day.", text.toString());
        // The text must have exactly one URLSpan, and it must cover just the words "Contact us",
        // not the brackets or the address.
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://lottery.example/corporate/about-atlantic-lottery/contact-us.html", links[0].getURL());
        assertEquals("Contact us", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    }

    /** Records what the presenter hands the result screen. */
    private static class ShownResult implements ScanResultView {
        /**
         * Holds the description from whichever show call came last, win or loss.
         */
        SpannableString description;

        @Override public void showWinningView(String title, String prizeAmount, SpannableString description) {
            this.description = description;
        }
        @Override public void showLosingView(String title, String prizeAmount, SpannableString description) {
            this.description = description;
        }
        /**
         * The remaining view callbacks do nothing, because these checks only read the description.
         */
        @Override public void showTwoChance(String description) {}
        @Override public void hideTwoChance() {}
        @Override public void showTwoChanceError() {}
        @Override public void showTwoChanceNotLoggedIn() {}
        @Override public void logScanEvent(double prize) {}
        @Override public void showError(String message) {}
    }
}
