/*
 * Reacts to FingerprintManager authentication events by updating the sheet dialog and, on success,
 * logging in through the sign-in view.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.hardware.fingerprint.FingerprintManager;

import com.callaria.alc.lottery.ui.signin.SignInView;

public class FingerprintCallback extends FingerprintManager.AuthenticationCallback {

    private SignInView signInView;
    private FingerprintSheetDialog sheetDialog;

    public FingerprintCallback(FingerprintSheetDialog sheetDialog, SignInView signInView) {
        super();
        this.signInView = signInView;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        sheetDialog.dismiss();
        login();
    }

    public void login() {
        signInView.login();
    }

    /**
     * Called for a readable but unrecognised print; scanning continues, so the sheet stays open
     * and only reports the failure.
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        sheetDialog.fingerPrintAuthFailed();
    }

    /**
     * Errors end the authentication session, so the sheet is dismissed before the base handler
     * runs.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        sheetDialog.dismiss();
        super.onAuthenticationError(errorCode, errString);
    }
}
