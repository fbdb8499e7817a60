/*
 * Response wrapper around McloudIdBody. getMcloudId reads the identifier through the body, so a
 * body must be set first.
 */
package com.callaria.alc.lottery.data.model.response.mcloudid;

import com.callaria.alc.lottery.data.model.response.base.BaseResponse;

public class McloudIdResponse extends BaseResponse
{
    private McloudIdBody body;

    public String getMcloudId()
    {
        return body.getMcloudId();
    }

    public void setMcloudIdBody(McloudIdBody body)
    {
        this.body = body;
    }

    @Override
    public McloudIdBody getBody()
    {
        return body;
    }
}
