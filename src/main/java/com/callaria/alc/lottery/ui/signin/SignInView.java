/*
 * Operations the sign-in presenter calls on its screen: UI state changes, exits after login, and
 * checks on biometric hardware and location permission.
 */
package com.callaria.alc.lottery.ui.signin;

import com.callaria.alc.lottery.ui.base.MvpView;

public interface SignInView extends MvpView {
    /**
     * Request types for requestLocationPermission; the presenter passes BIOMETRIC_SIGN_IN.
     */
    int SIGN_IN = 0, CREATE_ACCOUNT = 1, BIOMETRIC_SIGN_IN = 2;

    void login();

    void exitFragment();

    void showReinstatementWebView();

    void disableSignInButton();

    void enableSignInButton();

    void fingerprintAuthError();

    void successfulLogin();

    void showProgressDialog();

    void hideProgressDialog();

    void askForBiometricPreference();

    boolean deviceSupportsBiometrics();

    void tryBiometricLogin();

    void tryFingerprintLogin();

    boolean hasFingerprintHardwareAndEnrolledFingerprints();

    void requestLocationPermission(int permissionType);

    boolean checkLocationPermissions();
}
