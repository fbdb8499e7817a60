/*
 * Stand-in for the fused location callback (com.google.android.gms.location.LocationCallback). The real
 * play-services-location needs the Google Play services app on the device, which no host here has; see
 * FusedLocationProviderClient.
 */
package com.google.android.gms.location;

import android.location.LocationManager;

public class LocationCallback {

    /** The platform listener this callback is registered under while it receives updates. */
    static final class Registration {

        final LocationManager locationManager;
        final android.location.LocationListener listener;

        Registration(LocationManager locationManager, android.location.LocationListener listener) {
            this.locationManager = locationManager;
            this.listener = listener;
        }
    }

    Registration registration;

    public void onLocationResult(LocationResult result) {
    }
}
