/*
 * Builds the preference payload: two notification switches as name/value pairs, plus the Firebase
 * token under the key "id" and the API language.
 */
package com.callaria.alc.lottery.data.model.request.setPreference;

import com.google.gson.annotations.SerializedName;
import com.callaria.alc.lottery.data.DataManager;

import java.util.ArrayList;
import java.util.List;

public class Preferences {

    @SerializedName("preference")
    private List<Preference> preferences = new ArrayList<>();

    @SerializedName("id")
    private String firebaseId;

    private String lang;

    public Preferences(DataManager dm) {
        // Boolean.toString turns each DataManager flag into "true" or "false", so the values go
        // out as strings.
        preferences.add(new Preference("receiveDrawResults", Boolean.toString(dm.getNotificationDrawResultsAreIn())));
        preferences.add(new Preference("receiveLocalWinner", Boolean.toString(dm.getNotificationBigWinners())));
        firebaseId = dm.getFirebaseToken();
        lang = dm.getApiLanguage();
    }
}
