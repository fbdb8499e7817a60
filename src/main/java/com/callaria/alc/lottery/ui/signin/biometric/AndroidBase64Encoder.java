/*
 * Adapts android.util.Base64 to the Base64Encoder interface, always passing NO_WRAP so encoded
 * output is one line with no line breaks.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.util.Base64;

import javax.inject.Inject;

public class AndroidBase64Encoder implements Base64Encoder {

    @Inject
    public AndroidBase64Encoder() {
    }

    @Override
    public byte[] encode(byte[] value) {
        return Base64.encode(value, Base64.NO_WRAP);
    }

    @Override
    public byte[] decode(String value) {
        return Base64.decode(value, Base64.NO_WRAP);
    }
}
