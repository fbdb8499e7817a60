/*
 * Authenticated request with action "verify"; it adds no fields beyond those AuthRequest fills in.
 */
package com.callaria.alc.lottery.data.model.request.verify;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class VerifyRequest extends AuthRequest {
    public VerifyRequest(DataManager dm) {
        super("verify", dm);
    }
}
