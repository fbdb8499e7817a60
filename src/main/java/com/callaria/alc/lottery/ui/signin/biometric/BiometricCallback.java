/*
 * Receives BiometricPrompt results and calls login on the sign-in view only on success. Failures
 * and errors fall through to the base class's empty default methods, so nothing happens here for
 * them.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.annotation.TargetApi;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import com.callaria.alc.lottery.ui.signin.SignInView;

@TargetApi(Build.VERSION_CODES.P)
public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    private SignInView signInView;

    public BiometricCallback(SignInView signInView) {
        super();
        this.signInView = signInView;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        login();
    }

    public void login() {
        signInView.login();
    }
}
