/*
 * Stand-in for the fused location client (com.google.android.gms.location.FusedLocationProviderClient).
 * The real play-services-location needs the Google Play services app on the device, which no host here
 * has. This client does the same job with the platform LocationManager's GPS provider: each fix is
 * handed to the LocationCallback as a LocationResult, on the given looper.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * A null looper delivers on the calling thread's looper. Requesting again with the same callback
     * replaces its earlier request, as with Play services.
     */
    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        android.location.LocationListener listener =
                location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        callback.registration = new LocationCallback.Registration(locationManager, listener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getFastestInterval(),
                0f, listener, looper);
    }

    /** Any client removes a callback's updates, as the registration lives with the callback. */
    public void removeLocationUpdates(LocationCallback callback) {
        LocationCallback.Registration registration = callback.registration;
        if (registration != null) {
            callback.registration = null;
            registration.locationManager.removeUpdates(registration.listener);
        }
    }
}
