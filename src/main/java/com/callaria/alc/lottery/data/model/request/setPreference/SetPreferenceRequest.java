/*
 * Authenticated "SetPreference" request that sets its own type and version, then attaches the
 * Preferences payload, with every value read from DataManager at construction.
 */
package com.callaria.alc.lottery.data.model.request.setPreference;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.AuthRequest;

public class SetPreferenceRequest extends AuthRequest {

    private Preferences preferences;

    public SetPreferenceRequest(DataManager dm) {
        super("SetPreference", dm);
        setType("Preferences-mcloud-ma");
        setVersion(dm.getSetPreferenceApiVersion());
        preferences = new Preferences(dm);
    }
}
