/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). The registry
 * serves it only in AndroidX-era versions (17.0.0 and up), which do not fit support library 28;
 * analytics has no service here, so events are not recorded.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }
}
