/*
 * Body with no fields of its own, so it carries only the inherited errors and session.
 */
package com.callaria.alc.lottery.data.model.response.cart;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class PromoteResponseBody extends BaseBody {

}
