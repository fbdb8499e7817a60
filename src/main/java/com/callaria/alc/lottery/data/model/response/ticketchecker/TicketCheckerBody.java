/*
 * Body of a ticket-checker response that can carry a ticket result, a second-chance ticket result
 * and a second-chance error side by side. The two results have setters, but the error can only be
 * read.
 */
package com.callaria.alc.lottery.data.model.response.ticketchecker;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class TicketCheckerBody extends BaseBody {

    private TicketResult ticketResult;
    private TwoChanceTicketResult twoChanceTicketResult;
    /**
     * Read through getTwoChanceError, not through a getter named after the field.
     */
    private TwoChanceError error;

    public void setTicketResult(TicketResult ticketResult) {
        this.ticketResult = ticketResult;
    }

    public TicketResult getTicketResult() {
        return ticketResult;
    }

    public TwoChanceTicketResult getTwoChanceTicketResult() {
        return twoChanceTicketResult;
    }

    public void setTwoChanceTicketResult(TwoChanceTicketResult twoChanceTicketResult) {
        this.twoChanceTicketResult = twoChanceTicketResult;
    }

    public TwoChanceError getTwoChanceError() {
        return error;
    }
}
