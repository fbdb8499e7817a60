/*
 * Authenticated request with action "getBalance"; it adds no fields beyond the header and session
 * that AuthRequest fills in.
 */
package com.callaria.alc.lottery.data.model.request.account;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class BalanceRequest extends AuthRequest {
    public BalanceRequest(DataManager dm) {
        super("getBalance", dm);
    }
}
