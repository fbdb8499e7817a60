/*
 * Response whose body carries a cart handle; overriding getBody() with the typed field lets the
 * inherited error helpers read this body's errors.
 */
package com.callaria.alc.lottery.data.model.response.cart;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class CartHandleResponse extends BaseResponse {

    private CartHandleResponseBody body;

    public void setBody(CartHandleResponseBody body) {
        this.body = body;
    }

    @Override
    public CartHandleResponseBody getBody() {
        return body;
    }
}
