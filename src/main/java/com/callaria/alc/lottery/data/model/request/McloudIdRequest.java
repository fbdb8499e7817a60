/*
 * Builds the request for a client id: it extends Request rather than AuthRequest, so it has no
 * header or session, and it sends the API key under mcloudacl.
 */
package com.callaria.alc.lottery.data.model.request;

import com.google.gson.annotations.SerializedName;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.Request;

public class McloudIdRequest extends Request {

    @SerializedName("mcloudacl")
    private String mcloudacl;

    public McloudIdRequest(DataManager dm) {
        super("generateClientId", dm);
        mcloudacl = dm.getApiKey();
        setType("client-auth");
        setVersion(dm.getClientApiVersion());
    }

}
