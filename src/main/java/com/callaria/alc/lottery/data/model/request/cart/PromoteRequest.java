/*
 * Authenticated request with action "promote" that adds the anonymous cart id passed in by the
 * caller alongside the inherited header and session.
 */
package com.callaria.alc.lottery.data.model.request.cart;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class PromoteRequest extends AuthRequest {

    String anonymousCartId;

    public PromoteRequest(String anonymousCartId, DataManager dm) {
        super("promote", dm);
        this.anonymousCartId = anonymousCartId;
    }
}
