package com.callaria.alc.lottery.data.model.response.logout;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

/**
 * Only what BaseResponse provides; no body field is declared here.
 */
public class LogoutResponse extends BaseResponse
{
    // Logout request does not return any data.
}
