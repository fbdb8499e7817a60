/*
 * Holds the header's ActionMessage and nothing else; the value is stored and returned as given,
 * and is null when absent.
 */
package com.callaria.alc.lottery.data.model.response.base;

/**
 * Model for the header object.
 */

public class ResponseHeader {

    private ActionMessage actionMessage;

    public ActionMessage getActionMessage() {
        return actionMessage;
    }

    public void setActionMessage(ActionMessage actionMessage) {
        this.actionMessage = actionMessage;
    }
}
