/*
 * Reads each API response and error into state that subclasses check after calling super. onNext
 * marks an error body as an API error and handles the session id. onError fills in a network
 * message in French or English. A session id in a successful body is saved, and an expired-session
 * error clears the stored one.
 */
package com.callaria.alc.lottery.ui.base;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.base.BaseBody;
import com.callaria.alc.lottery.data.model.response.base.BaseResponse;
import com.callaria.alc.lottery.data.model.response.base.Error;

import rx.Observer;

public class BaseObserver<T> implements Observer<T> {

    /**
     * Starts as an empty Error and is replaced by the response's own error when the body reports
     * one.
     */
    private Error error;
    private boolean isApiError;
    private DataManager dataManager;
    private BaseBody baseBody;

    protected BaseObserver(DataManager dataManager) {
        isApiError = false;
        error = new Error();
        this.dataManager = dataManager;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {
        // The language "fr" gets French text and any other gets English. isApiError stays false,
        // so callers can tell a network failure from an API error.
        if (dataManager.getApiLanguage().equals("fr")) {
            error.setContent("Aucune connexion réseau disponible. Veuillez réessayer plus tard.");
        } else {
            error.setContent("No network connection available. Please try again later.");
        }
    }

    @Override
    public void onNext(T response) {
        // T must be a BaseResponse. A response with no body is ignored entirely: no error is set
        // and the session is unchanged.
        BaseResponse baseResponse = (BaseResponse) response;
        if (hasBody(baseResponse)) {
            baseBody = baseResponse.getBody();
            if (baseBody.hasErrors()) {
                handleError(baseResponse);
            }
            else {
                handleSession();
            }
        }
    }

    private void handleError(BaseResponse baseResponse) {
        error = baseResponse.getError();
        setApiError(true);
        handleSessionExpired(error);
    }

    private void handleSession() {
        // Only a non-null session id is saved; a null one leaves the stored id as it was.
        if (baseBody.getSessionId() != null) {
            dataManager.saveSessionId(baseBody.getSessionId());
        }
    }

    private void handleSessionExpired(Error error) {
        // An expired session empties the stored id and leaves the content unchanged; any other
        // error copies its message into the content.
        if (error.isSessionExpired()) {
            dataManager.saveSessionId("");
        } else {
            error.setContent(error.getMessage());
        }
    }

    public Error getError() {
        return error;
    }

    private boolean hasBody(BaseResponse baseResponse) {
        return baseResponse.getBody() != null;
    }

    protected boolean isApiError() {
        return isApiError;
    }

    public void setApiError(boolean apiError) {
        isApiError = apiError;
    }
}
