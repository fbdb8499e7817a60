/*
 * Holds the result string of a set-preference call, readable but with no setter.
 */
package com.callaria.alc.lottery.data.model.response.setPreference;

public class SetPreference {
    private String result;

    public String getResult() {
        return result;
    }
}
