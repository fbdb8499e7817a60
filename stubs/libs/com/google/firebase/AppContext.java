/*
 * Part of the Firebase stand-ins (not a Firebase class): it finds the running Application for the
 * Firebase entry points that take no Context. The real SDK learns it from its own init ContentProvider,
 * which would need a manifest entry and is not created by Robolectric; the platform's
 * ActivityThread.currentApplication() answers both on a device and under Robolectric.
 */
package com.google.firebase;

import android.content.Context;

public final class AppContext {

    private AppContext() {
    }

    public static Context get() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application == null) {
                throw new IllegalStateException("The application has not been created yet");
            }
            return (Context) application;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot find the running application", e);
        }
    }
}
