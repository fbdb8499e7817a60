/*
 * Turns a ticket-checker response into what ScanResultPresenter shows. On a successful result it
 * logs and formats the prize, given in cents, and builds a clickable description. On an API error
 * or a stream error it builds a substitute NON_WINNING response with localised failure texts and
 * an empty prize. Both paths store their TicketResult in a field that hasDescription and
 * getTicketResult read, then call showTicketResponse.
 */
package com.callaria.alc.lottery.ui.ticketscanner;

import android.support.annotation.NonNull;
import android.text.SpannableString;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketCheckerBody;
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketCheckerResponse;
import com.callaria.alc.lottery.data.model.response.ticketchecker.TicketResult;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.ui.base.BaseObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TicketCheckerResponseObserver extends BaseObserver<TicketCheckerResponse> {


    /**
     * Greedy match from "https" to just before the last ")" on the same line, since . does not
     * cross line breaks; the ")" itself is left for BRACKETS_REGEX.
     */
    private static final String URL_REGEX = "https.*(?=\\))";
    /**
     * Removes every round and square bracket anywhere in the text, not only those around the link.
     */
    private static final String BRACKETS_REGEX = "[\\(\\)\\[\\]]*";
    private ScanResultPresenter scanResultPresenter;
    private TicketResult ticketResult;
    private TranslationManager translationManager;

    TicketCheckerResponseObserver(DataManager dataManager,
                                  ScanResultPresenter scanResultPresenter,
                                  TranslationManager translationManager) {
        super(dataManager);
        this.scanResultPresenter = scanResultPresenter;
        this.translationManager = translationManager;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        setUpErrorMessage();
    }

    @Override
    public void onNext(TicketCheckerResponse response) {
        super.onNext(response);
        // An API error still arrives through onNext, so it is checked here and sent to the same
        // failure display that onError uses.
        if (isApiError()) {
            setUpErrorMessage();
        } else {
          setUpSuccessMessage(response);
        }
    }

    private void setUpSuccessMessage(TicketCheckerResponse response) {
        // The body and ticket result must be non-null here; the field is set before
        // getPrizeDescription runs, so hasDescription checks this same result.
        ticketResult = response.getBody().getTicketResult();
        String prizeAmount = ticketResult.getPrizeAmount();
        logPrizeWon(prizeAmount);
        String formattedPrizeAmount = formatPrizeAmount(prizeAmount);
        SpannableString prizeDescription = getPrizeDescription(ticketResult);
        scanResultPresenter.showTicketResponse(response, formattedPrizeAmount, prizeDescription);
    }

    private void logPrizeWon(String prizeAmount) {
        // Amounts are in cents: "1250" logs 12.5, while "" and "0" are skipped; the amount must be
        // non-null.
        if(!isNotValid(prizeAmount)){
            scanResultPresenter.logPrize(convertCentsToDollars(prizeAmount));
        }
    }

    private void setUpErrorMessage() {
        ticketResult = new TicketResult();
        TicketCheckerBody ticketCheckerBody = new TicketCheckerBody();
        TicketCheckerResponse errorResponse = new TicketCheckerResponse();
        errorResponse.setBody(ticketCheckerBody);
        errorResponse.getBody().setTicketResult(ticketResult);

        String statusSubDescription = translationManager.getLocalisedString("lbl_fail_contact_us");
        errorResponse.getBody().getTicketResult().setStatusSubDescription(statusSubDescription);
        String statusDescription = translationManager.getLocalisedString("lbl_ticket_checker_check_fail");
        errorResponse.getBody().getTicketResult().setStatusDescription(statusDescription);
        // The failure is shown as a non-winning ticket, and the empty prize string passed below
        // matches what formatPrizeAmount returns when there is no prize.
        errorResponse.getBody().getTicketResult().setStatus("NON_WINNING");
        SpannableString prizeDescription = getPrizeDescription(errorResponse.getBody().getTicketResult());
        scanResultPresenter.showTicketResponse(errorResponse, "", prizeDescription);
    }

    @NonNull
    String formatPrizeAmount(String prizeAmount) {
        if(isNotValid(prizeAmount)) {
            return "";
        }
        return CurrencyFormatter.getFormattedCurrency(convertCentsToDollars(prizeAmount));
    }

    private double convertCentsToDollars(String prizeAmount) {
        return Double.parseDouble(prizeAmount) / 100;
    }

    private boolean isNotValid(String prizeAmount) {
        return prizeAmount.isEmpty() || prizeAmount.equals("0");
    }

    @NonNull
    private SpannableString getPrizeDescription(TicketResult ticketResult) {
        return hasDescription() ? findAndAddLinkToDescription(ticketResult) : new SpannableString("");
    }

    private boolean hasDescription() {
        return ticketResult != null && ticketResult.getStatusSubDescription() != null;
    }


    @NonNull
    private SpannableString findAndAddLinkToDescription(TicketResult ticketResult) {
        // Turns the two-character sequence backslash-n into a real line break before any positions
        // are measured, so the offsets match the text that is displayed.
        String ticketDescription = ticketResult.getStatusSubDescription().replaceAll("\\\\n", "\n");
        FindTextToMakeIntoUrl findTextToMakeIntoUrl = new FindTextToMakeIntoUrl(ticketDescription).invoke();
        // Offsets are measured on the text before removal but applied after it: for "Tap
        // [here](https...)" start is 4 and end is 8, and once the brackets and URL are gone "Tap
        // here" holds "here" at 4 to 8. This only lines up when no bracket or URL comes before the
        // '['.
        int start = findTextToMakeIntoUrl.getStart();
        int end = findTextToMakeIntoUrl.getEnd();
        String link = getUrlFrom(ticketDescription);
        String description = removeBracketsAndUrlFromDescription(ticketDescription);
        SpannableString spannableString = new SpannableString(description);
        addUrlToDescription(start, end, link, spannableString);
        return spannableString;
    }

    @NonNull
    String removeBracketsAndUrlFromDescription(String ticketDescription) {
        return ticketDescription.replaceAll(URL_REGEX, "").replaceAll(BRACKETS_REGEX, "");
    }

    private void addUrlToDescription(int start, int end, String link, SpannableString spannableString) {
        // Without a URL no span is added, so the text stays plain even when brackets were found.
        if(!link.isEmpty()){
            spannableString.setSpan(new WebViewSpan(link), start, end, 0);
        } }

    String getUrlFrom(String ticketDescription) {
        Pattern pattern = Pattern.compile(URL_REGEX);
        Matcher matcher = pattern.matcher(ticketDescription);
        if(matcher.find()){
            return matcher.group();
        }
        return  "";
    }

    /**
     * Null until onNext or onError has run; after that it is the result most recently shown.
     */
    public TicketResult getTicketResult() {
        return ticketResult;
    }

    /**
     * Finds the link-text offsets; both stay 0 when the description has no '['.
     */
    private class FindTextToMakeIntoUrl {
        private String ticketDes;
        private int start = 0;
        private int end = 0;

        FindTextToMakeIntoUrl(String ticketDes) {
            this.ticketDes = ticketDes;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        // Link text sits between '[' and ']'; end is shifted by one for the removed '['
        FindTextToMakeIntoUrl invoke() {
            if (ticketDes.contains("[")) {
                start = ticketDes.indexOf('[');
                end = ticketDes.indexOf(']') - 1;
            }
            return this;
        }
    }
}
