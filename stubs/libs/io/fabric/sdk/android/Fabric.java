/*
 * Stand-in for Fabric (io.fabric.sdk.android.Fabric). Fabric is not served by the Maven registry at
 * any version; crash reporting has no service here, so starting the kits does nothing.
 */
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
