/*
 * Common envelope for responses: timestamp, type, version and a header, plus error helpers that
 * look inside the body. Subclasses declare their own typed body field and override getBody().
 * hasErrors(), getError() and getErrorMessage() reach the body only through getBody(), so they see
 * the subclass body.
 */
package com.callaria.alc.lottery.data.model.response.base;

public class BaseResponse {

    private Long timestamp;

    private String type;

    private String version;

    /**
     * Transient, so Gson skips it by default; this class never assigns it, so getBody() returns
     * null on a plain BaseResponse unless a subclass overrides it.
     */
    private transient BaseBody body;

    private ResponseHeader header;

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public BaseBody getBody() {
        return body;
    }

    public boolean hasErrors() {
        return getBody() != null && getBody().hasErrors();
    }

    public Error getError() {
        // Null when hasErrors() is false; otherwise the single Error held by the body's Errors,
        // which may itself be null.
        return hasErrors() ? getBody().getErrors().getError() : null;
    }

    public String getErrorMessage() {
        // Returns an empty string, not null, when there is no body or no errors.
        return hasErrors() ? getBody().getErrorMessage() : "";
    }

    public ResponseHeader getHeader() {
        return header;
    }

    public void setHeader(ResponseHeader header) {
        this.header = header;
    }
}
