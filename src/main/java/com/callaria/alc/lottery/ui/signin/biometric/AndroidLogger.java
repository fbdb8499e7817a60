/*
 * Implements Logger over android.util.Log, writing every message at error level whatever its
 * content.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.util.Log;

import javax.inject.Inject;

public class AndroidLogger implements Logger {

    @Inject
    public AndroidLogger() {
    }

    @Override
    public void log(String tag, String message) {
        Log.e(tag, message);
    }
}
