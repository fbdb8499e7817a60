/*
 * Stand-in for the fused location result (com.google.android.gms.location.LocationResult). The real
 * play-services-location needs the Google Play services app on the device, which no host here has; see
 * FusedLocationProviderClient.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /** The fixes in the order they were made, the newest last. */
    public List<Location> getLocations() {
        return locations;
    }
}
