/*
 * Stand-in for the Google Analytics tracker (com.google.android.gms.analytics.Tracker). The real class
 * is in play-services-analytics-impl, which the Maven registry does not serve; hits go nowhere here.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
