/*
 * Adds an item count, read through one getter, to the base reply body.
 */
package com.callaria.alc.lottery.data.model.response.cart;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class CartResponseBody extends BaseBody {

    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }
}
