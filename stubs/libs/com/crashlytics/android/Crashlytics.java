/*
 * Stand-in for Crashlytics (com.crashlytics.android.Crashlytics). Crashlytics is not served by the
 * Maven registry at any version; crash reporting has no service here, so this kit records nothing.
 */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
