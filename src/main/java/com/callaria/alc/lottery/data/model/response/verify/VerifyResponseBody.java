/*
 * Body of a verify response that exposes one Verification object through a getter and no setter.
 */
package com.callaria.alc.lottery.data.model.response.verify;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class VerifyResponseBody extends BaseBody {
    private Verification verification;

    public Verification getVerification() {
        return verification;
    }
}
