/*
 * Response wrapper for a set-preference call: setPreferenceResponseBody stores the body and
 * getBody returns it with the narrower SetPreferenceResponseBody type.
 */
package com.callaria.alc.lottery.data.model.response.setPreference;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class SetPreferenceResponse extends BaseResponse {

    private SetPreferenceResponseBody body;

    public void setPreferenceResponseBody(SetPreferenceResponseBody body) {
        this.body = body;
    }

    @Override
    public SetPreferenceResponseBody getBody() {
        return body;
    }
}
