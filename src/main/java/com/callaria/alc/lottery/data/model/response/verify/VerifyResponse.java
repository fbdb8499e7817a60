/*
 * Response wrapper used by both the verify and the token-update calls, storing a
 * VerifyResponseBody through setBody and returning it from getBody.
 */
package com.callaria.alc.lottery.data.model.response.verify;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class VerifyResponse extends BaseResponse {
    private VerifyResponseBody body;

    public void setBody(VerifyResponseBody body) {
        this.body = body;
    }

    @Override
    public VerifyResponseBody getBody() {
        return body;
    }
}
