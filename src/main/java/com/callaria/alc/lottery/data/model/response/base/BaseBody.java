/*
 * Shared body part of a response: it carries an optional Errors wrapper and a session string, and
 * lets callers test for errors and read the error text.
 */
package com.callaria.alc.lottery.data.model.response.base;

public class BaseBody {

    Errors errors;

    private String session;

    public String getSessionId() {
        return session;
    }

    public void setSessionId(String session) {
        this.session = session;
    }

    public Errors getErrors() {
        return errors;
    }

    public boolean hasErrors() {
        return errors != null;
    }

    /*
    TODO this for only one error!
     */
    public String getErrorMessage() {
        // Needs errors to be non-null, so call hasErrors() first; the text comes from Errors,
        // which in turn asks its single Error.
        return errors.getErrorMessage();
    }

    public void setErrors(Errors errors) {
        this.errors = errors;
    }
}
