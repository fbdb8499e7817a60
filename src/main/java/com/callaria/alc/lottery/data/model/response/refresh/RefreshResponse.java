/*
 * Response wrapper for a refresh call that holds one RefreshResponseBody, stored by
 * setResponseBody and returned by the overridden getBody.
 */
package com.callaria.alc.lottery.data.model.response.refresh;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class RefreshResponse extends BaseResponse {

    RefreshResponseBody body;

    @Override
    public RefreshResponseBody getBody() {
        return body;
    }

    public void setResponseBody(RefreshResponseBody body) {
        this.body = body;
    }
}
