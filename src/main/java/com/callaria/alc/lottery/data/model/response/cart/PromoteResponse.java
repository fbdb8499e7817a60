/*
 * Response typed to PromoteResponseBody; its getBody() override routes the inherited error checks
 * to this body instead of the base field.
 */
package com.callaria.alc.lottery.data.model.response.cart;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class PromoteResponse extends BaseResponse {

    private PromoteResponseBody body;

    @Override
    public PromoteResponseBody getBody() {
        return body;
    }

    public void setBody(PromoteResponseBody body) {
        this.body = body;
    }
}
