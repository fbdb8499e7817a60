/*
 * Authenticated request with action "logout"; it adds no fields beyond those AuthRequest fills in.
 */
package com.callaria.alc.lottery.data.model.request.logout;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class LogoutRequest extends AuthRequest {


    public LogoutRequest(DataManager dm) {
        super("logout", dm);
    }
}
