/*
 * Login response wrapper holding one LoginBody, which getLoginBody and the overridden getBody both
 * return.
 */
package com.callaria.alc.lottery.data.model.response.login;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class LoginResponse extends BaseResponse
{
    private LoginBody body;

    public LoginBody getLoginBody()
    {
        return this.body;
    }

    public void setLoginBody(LoginBody body)
    {
        this.body = body;
    }

    @Override
    public LoginBody getBody()
    {
        return body;
    }

}
