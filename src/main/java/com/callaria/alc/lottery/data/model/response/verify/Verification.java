/*
 * Holds the session id, auth-token expiration and card id from a verify response, all read-only
 * and zero by default.
 */
package com.callaria.alc.lottery.data.model.response.verify;

public class Verification {
    private int sessionId;
    private long authTokenExpiration;
    private int cardId;

    public int getSessionId() {
        return sessionId;
    }

    public long getAuthTokenExpiration() {
        return authTokenExpiration;
    }

    public int getCardId() {
        return cardId;
    }
}
