/*
 * Response wrapper for a ticket-checker call that holds a TicketCheckerBody, set by setBody and
 * returned by the overridden getBody.
 */
package com.callaria.alc.lottery.data.model.response.ticketchecker;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class TicketCheckerResponse extends BaseResponse {

    private TicketCheckerBody body;

    @Override
    public TicketCheckerBody getBody() {
        return body;
    }

    public void setBody(TicketCheckerBody body) {
        this.body = body;
    }
}
