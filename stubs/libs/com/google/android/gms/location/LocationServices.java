/*
 * Stand-in for the fused location entry point (com.google.android.gms.location.LocationServices). The
 * real play-services-location gets its fixes from the Google Play services app, which no host here has,
 * so no fix would ever arrive. The stand-in client takes its fixes from the platform LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class LocationServices {

    public static final Api API = new Api();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
