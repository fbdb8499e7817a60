/*
 * Stand-in for the Facebook SDK entry point (com.facebook.FacebookSdk). The served facebook-core 5.15.3
 * throws without a Facebook app id and sends app events to Facebook's hosts; an ads/attribution
 * service has no place here, so initialising does nothing.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }
}
