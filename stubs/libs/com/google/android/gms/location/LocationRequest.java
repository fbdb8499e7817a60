/*
 * Stand-in for the fused location request (com.google.android.gms.location.LocationRequest). The real
 * play-services-location needs the Google Play services app on the device, which no host here has; see
 * FusedLocationProviderClient, which takes its fixes from the GPS provider whatever the priority.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /** Play services' default: one fix an hour. */
    private long interval = 60 * 60 * 1000;
    private long fastestInterval = -1;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /** The client uses the GPS provider at any priority. */
    public LocationRequest setPriority(int priority) {
        return this;
    }

    /**
     * The shortest time between two fixes, which the client passes to the LocationManager. Unset, it
     * is a sixth of the interval, as in Play services.
     */
    long getFastestInterval() {
        return fastestInterval >= 0 ? fastestInterval : interval / 6;
    }
}
