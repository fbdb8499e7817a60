/*
 * Wraps the given string in an EncryptedData, which sets the scheme.
 */
package com.callaria.alc.lottery.data.model.request.ticketChecker;

class Inquiry {

    private EncryptedData encryptedData;

    public Inquiry(String encryptedData) {
        this.encryptedData = new EncryptedData(encryptedData);
    }
}
