/*
 * Pairs the caller's text with a scheme that is always "tc".
 */
package com.callaria.alc.lottery.data.model.request.ticketChecker;

class EncryptedData {
    String text;
    String scheme;

    public EncryptedData(String text) {
        this.text = text;
        scheme = "tc";
    }
}
