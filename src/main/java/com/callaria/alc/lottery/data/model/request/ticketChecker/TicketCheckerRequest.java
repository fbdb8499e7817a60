/*
 * Authenticated "inquiryWithTwoChance" request that passes the given string unchanged through
 * Inquiry into EncryptedData; this class does no encryption itself.
 */
package com.callaria.alc.lottery.data.model.request.ticketChecker;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class TicketCheckerRequest extends AuthRequest {

    private Inquiry inquiry;


    public TicketCheckerRequest(String encriptedTicketNumber, DataManager dm) {
        super("inquiryWithTwoChance", dm);
        inquiry = new Inquiry(encriptedTicketNumber);
    }
}
