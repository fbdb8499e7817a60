/*
 * Stand-in for Play services' ResultCallback (com.google.android.gms.common.api.ResultCallback). The
 * real play-services-base needs the Google Play services app on the device, which no host here has.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
