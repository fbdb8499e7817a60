/*
 * Carries the code, sub-code and content of a second-chance error, each an empty string by default
 * and readable only.
 */
package com.callaria.alc.lottery.data.model.response.ticketchecker;

public class TwoChanceError {

    private String code = "";
    private String subCode = "";
    private String content = "";

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    public String getContent() {
        return content;
    }
}
