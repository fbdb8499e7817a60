/*
 * Stand-in for Facebook app events (com.facebook.appevents.AppEventsLogger). The served facebook-core
 * 5.15.3 throws without a Facebook app id and sends events to Facebook's hosts; app activation is an
 * ads/attribution event, so it is not recorded.
 */
package com.facebook.appevents;

import android.app.Application;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
