/*
 * Starts device authentication for sign-in in one of two ways: a system BiometricPrompt on Android
 * P and later, titled from localised strings and subtitled with DataManager's username, or
 * FingerprintManager with a FingerprintSheetDialog. Both paths report success to the sign-in
 * fragment's login through callback objects. The fingerprint path keeps its sheet dialog in a
 * field so the failure and error methods can reach it, so fingerPrintLogin must run before either
 * of them.
 */
package com.callaria.alc.lottery.ui.signin.biometric;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.signin.SignInFragment;

import javax.inject.Inject;

public class BiometricLoginHandler {

    /**
     * Null when the system provides no fingerprint service, which
     * hasFingerprintHardwareAndEnrolledFingerprints checks before any use.
     */
    private FingerprintManager fingerprintManager;
    private FingerprintSheetDialog sheetDialog;
    private SignInFragment signInFragment;
    private Context context;

    @Inject TranslationManager translationManager;
    @Inject DataManager dataManager;

    /**
     * Injection comes first so both managers exist before any prompt is built; the fragment must
     * be attached, since its context is read here.
     */
    public BiometricLoginHandler(SignInFragment signInFragment) {
        ((ALCLotteryApplication) signInFragment.getContext().getApplicationContext()).getComponent().inject(this);
        this.signInFragment = signInFragment;
        this.context = signInFragment.getContext();
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    @TargetApi(Build.VERSION_CODES.P)
    public void biometricLogin() {
        BiometricPrompt prompt = buildBiometricPrompt(dataManager.getUsername());
        BiometricCallback callback = new BiometricCallback(signInFragment);
        // Callbacks arrive on the main-thread executor, and the CancellationSignal is not kept, so
        // nothing in this class cancels the prompt.
        prompt.authenticate(new CancellationSignal(), context.getMainExecutor(), callback);
    }

    @TargetApi(Build.VERSION_CODES.P)
    private BiometricPrompt buildBiometricPrompt(String subtitle) {
        String title = translationManager.getLocalisedString("lbl_biometric_login_title");
        String description = translationManager.getLocalisedString("lbl_biometric_login_description");
        String cancel = translationManager.getLocalisedString("lbl_biometric_login_cancel");

        // The negative button's listener is empty, so cancelling just closes the prompt with no
        // further action.
        BiometricPrompt.Builder promptBuilder = new BiometricPrompt.Builder(context)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButton(cancel, context.getMainExecutor(), (dialogInterface, i) -> {});

        return promptBuilder.build();
    }

    public void fingerPrintLogin() {
        // Without hardware or an enrolled print the method does nothing, leaving sheetDialog
        // unchanged.
        if (hasFingerprintHardwareAndEnrolledFingerprints()) {
            sheetDialog = new FingerprintSheetDialog(signInFragment);
            // A null crypto object and flags 0 ask only for a match; the null handler makes
            // callbacks arrive on the main looper.
            FingerprintCallback selfCancelledCallback = new FingerprintCallback(sheetDialog, signInFragment);
            //noinspection MissingPermission
            fingerprintManager.authenticate(null, new CancellationSignal(), 0, selfCancelledCallback, null);
        }
    }

    public boolean hasFingerprintHardwareAndEnrolledFingerprints() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void fingerPrintAuthFailed() {
        sheetDialog.fingerPrintAuthFailed();
    }

    public void fingerprintAuthError() {
        sheetDialog.dismiss();
    }
}
