/*
 * Stand-in for Play services' ConnectionResult (com.google.android.gms.common.ConnectionResult). The
 * real play-services-base needs the Google Play services app on the device, which no host here has;
 * the stand-in GoogleApiClient always connects, so no failure result is ever made. The app only names
 * the type as the parameter of onConnectionFailed.
 */
package com.google.android.gms.common;

public final class ConnectionResult {

    private ConnectionResult() {
    }
}
