/*
 * Holds the emailusername and password values that LoginRequest sends as its login object.
 */
package com.callaria.alc.lottery.data.model.request.login;

public class Login {

    private String emailusername;

    private String password;

    public Login(String emailusername, String password) {
        this.emailusername = emailusername;
        this.password = password;
    }
}
