/*
 * Wrapper holding one Error; getErrorMessage() forwards to it and needs it to be non-null.
 */
package com.callaria.alc.lottery.data.model.response.base;

public class Errors {

    private Error error;

    public Error getError() {
        return error;
    }

    public String getErrorMessage() {
        return error.getMessage();
    }

    public void setError(Error error) {
        this.error = error;
    }
}
