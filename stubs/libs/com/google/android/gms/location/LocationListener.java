/*
 * Stand-in for the fused location listener (com.google.android.gms.location.LocationListener). The real
 * play-services-location needs the Google Play services app on the device, which no host here has.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
