/*
 * Authenticated "addLogin" request whose addLogin object holds the DataManager token read at
 * construction, so a later token change needs a new request.
 */
package com.callaria.alc.lottery.data.model.request.login;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class AddLoginRequest extends AuthRequest {

    AddLogin addLogin;

    public AddLoginRequest(DataManager dm) {
        super("addLogin", dm);
        addLogin = new AddLogin(dm.getToken());
    }
}
