/*
 * Response typed to CartResponseBody; the getBody() override is what makes the inherited
 * hasErrors() and getErrorMessage() see this body.
 */
package com.callaria.alc.lottery.data.model.response.cart;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class CartResponse extends BaseResponse {

    private CartResponseBody body;

    @Override
    public CartResponseBody getBody() {
        return body;
    }

    public void setBody(CartResponseBody body) {
        this.body = body;
    }
}
