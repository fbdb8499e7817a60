/*
 * Authenticated "login" request that wraps the credentials in a Login and adds a Location built by
 * the caller; header and session reflect DataManager state at construction.
 */
package com.callaria.alc.lottery.data.model.request.login;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class LoginRequest extends AuthRequest {

    private Login login;
    private Location location;

    public LoginRequest(String emailusername, String password, DataManager dataManager, Location location) {
        super("login", dataManager);
        login = new Login(emailusername, password);
        this.location = location;
    }
}
