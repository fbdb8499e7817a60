/*
 * Authenticated "sessionUpdate" request that sends the current DataManager token as a field beside
 * the header and session.
 */
package com.callaria.alc.lottery.data.model.request.updateToken;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class UpdateTokenRequest extends AuthRequest {

    String token;

    public UpdateTokenRequest(DataManager dm) {
        super("sessionUpdate", dm);
        token = dm.getToken();
    }
}
