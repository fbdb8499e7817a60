/*
 * One preference as a name and value pair, fixed by the constructor, with no getters.
 */
package com.callaria.alc.lottery.data.model.request.setPreference;

public class Preference {

    private String name;

    private String value;

    public Preference(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
