/*
 * Stand-in for Google Analytics (com.google.android.gms.analytics.GoogleAnalytics). The served
 * play-services-analytics lacks these classes (their -impl artifact is not served) and Play services
 * cannot run on these hosts; analytics has no service here, so trackers record nothing.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** The tracker configuration resource is not read: there is no service to configure. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
