/*
 * Stand-in for Play services' PendingResult (com.google.android.gms.common.api.PendingResult). The
 * real play-services-base needs the Google Play services app on the device, which no host here has.
 * The stand-in services answer at once, so a PendingResult here already holds its result and hands it
 * to the callback when one is set.
 */
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
