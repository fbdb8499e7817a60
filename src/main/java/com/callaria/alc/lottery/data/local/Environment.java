/*
 * Holds the settings read from one environment JSON asset. Gson fills each field by matching the
 * JSON key named in its @SerializedName annotation, and the getters hand the values out read-only.
 */
package com.callaria.alc.lottery.data.local;

import com.google.gson.annotations.SerializedName;

/**
 * Bean to hold the values from an environment config file
 */
public class Environment {

    /**
     * Fields are package-private with no setters, so after Gson fills them only code in this
     * package can change them; a key missing from the JSON leaves its field null.
     */
    @SerializedName("_MK_API_VERSION")
    String apiVersion;

    @SerializedName("_MK_WINNING_NUMBER_API_VERSION")
    String winningNumApiVersion;

    @SerializedName("_MK_WINNING_NUMBER_API_TYPE")
    String winningNumApiType;

    @SerializedName("_MK_API_TYPE")
    String apiType;

    @SerializedName("_MK_MCLOUD_KEYS_TYPE")
    String mCloudKey;

    @SerializedName("ALC_CMS_URI")
    String alcCmsUrl;

    @SerializedName("ALC_WEB_URI")
    String alcWebUrl;

    @SerializedName("_MK_MAS_URI")
    String masUrl;

    public String getMasUrl() {
        return masUrl;
    }

    public String getApiType() {
        return apiType;
    }

    public String getmCloudKey() {
        return mCloudKey;
    }

    public String getAlcCmsUrl() {
        return alcCmsUrl;
    }

    public String getAlcWebUrl() {
        return alcWebUrl;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getWinningNumApiType() {
        return winningNumApiType;
    }

    public String getWinningNumApiVersion() {
        return winningNumApiVersion;
    }
}
