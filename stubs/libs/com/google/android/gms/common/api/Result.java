/*
 * Stand-in for Play services' Result (com.google.android.gms.common.api.Result). The real
 * play-services-base needs the Google Play services app on the device, which no host here has.
 */
package com.google.android.gms.common.api;

public interface Result {

    Status getStatus();
}
