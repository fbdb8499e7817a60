package com.callaria.alc.lottery.data.model.response.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A message the server attaches to a reply header; its options are the dialog's buttons.
 */
public class ActionMessage {

    private String subject;

    private String message;

    private List<ActionMessageOption> option = new ArrayList<>();

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public List<ActionMessageOption> getOption() {
        return option;
    }

    /**
     * An upgrade message is one that offers a link (to the store) among its options.
     */
    public boolean isUpgradeMessage() {
        for (ActionMessageOption actionMessageOption : option) {
            if ("link".equals(actionMessageOption.getType())) {
                return true;
            }
        }
        return false;
    }
}
