/*
 * Body of a set-preference response that exposes one SetPreference object through a getter and no
 * setter.
 */
package com.callaria.alc.lottery.data.model.response.setPreference;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class SetPreferenceResponseBody extends BaseBody {
    private SetPreference setPreference;

    public SetPreference getSetPreference() {
        return setPreference;
    }
}
