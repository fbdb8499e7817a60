/*
 * Body of a response that carries one identifier string, read and written through a plain getter
 * and setter.
 */
package com.callaria.alc.lottery.data.model.response.mcloudid;

import com.callaria.alc.lottery.data.model.response.base.BaseBody;

public class McloudIdBody extends BaseBody
{
    private String mcloudId;

    public String getMcloudId()
    {
        return mcloudId;
    }

    public void setMcloudId(String mcloudId)
    {
        this.mcloudId = mcloudId;
    }
}
