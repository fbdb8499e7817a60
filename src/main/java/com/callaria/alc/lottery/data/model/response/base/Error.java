/*
 * A single error from a response, with message, content, code, sub-code and field. getMessage()
 * prefers content over message, and isSessionExpired() combines that text with a fixed set of
 * sub-codes to decide whether the error means the session ended.
 */
package com.callaria.alc.lottery.data.model.response.base;

/**
 * Model for the purpose of converting general errors into Error objects. {@link Errors#getErrorMessage()}
 */

public class Error {

    public static final int ERROR_SUB_CODE_SESSION_EXPIRED_OR_INVALID = 16200;
    public static final int ERROR_SUB_CODE_LOGGED_OUT_IN_ACTIVITY = 302;

    String message;

    String content;

    int code;

    int subCode;

    String field;

    /**
     * Sub-codes that isSessionExpired() treats as an ended session.
     */
    private final int[] expiry_codes = new int[]{
            ERROR_SUB_CODE_SESSION_EXPIRED_OR_INVALID,
            ERROR_SUB_CODE_LOGGED_OUT_IN_ACTIVITY
    };

    public String getMessage() {
        // Content wins only when it is non-empty; null or empty content falls back to message,
        // which may itself be null.
        if(content != null && !content.isEmpty()) {
            return content;
        }
        return message;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public String getSubCodeKey() {
        // For sub-code 16200 this yields "error-16200"; an unset sub-code gives "error-0".
        return "error-" + Integer.toString(subCode);
    }

    public String getField() {
        return field;
    }

    public boolean isSessionExpired() {

        boolean errorFromAnotherDevice = false;

        // Scans every expiry code; a sub-code of 302 matches and sets the flag, while 0 matches
        // none.
        for (int code : expiry_codes) {
            if (code == getSubCode()) {
                errorFromAnotherDevice = true;
            }
        }

        // True when the text from getMessage() is exactly "session" (case-sensitive) or the
        // sub-code matched; for example, content "" with message "session" returns true.
        return (getMessage() != null && getMessage()
                .equals("session")) || errorFromAnotherDevice;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }
}
