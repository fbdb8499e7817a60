/*
 * Wraps the token that AddLoginRequest sends as its addLogin object.
 */
package com.callaria.alc.lottery.data.model.request.login;

public class AddLogin {

    String token;

    public AddLogin(String token) {
        this.token = token;
    }
}
