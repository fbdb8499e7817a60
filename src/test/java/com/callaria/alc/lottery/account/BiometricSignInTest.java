/*
 * Drives fingerprint sign-in through the app from a first start. enableThenSignOut signs Alice in
 * on a device with an enrolled finger, accepts the app's offer, checks what was stored and signs
 * out, and most tests continue from that point. A device before Android 9 is simulated by lowering
 * Build.VERSION.SDK_INT, which leave puts back after each test. Fingerprint reads come from
 * Robolectric's BiometricPrompt and FingerprintManager shadows.
 */
package com.callaria.alc.lottery.account;

import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.widget.Switch;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.util.ReflectionHelpers;

import static com.callaria.alc.lottery.UserSteps.*;
import static com.callaria.alc.lottery.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BiometricSignInTest {

    @Rule
    public final TestBackend backend = new TestBackend();
    private AppStart app;

    @After
    public void leave() {
        // SDK_INT is a static field shared by every test in the process; resetting it here keeps a
        // lowered value from carrying into later tests when a test fails before restoring it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /** Signs Alice in from home; the first time the app asks for location. */
    private void signInFromHome(boolean firstTime) {
        openSignIn(app);
        // Only the first sign-in answers the location request; the permission granted then stays
        // with the application, so later sign-ins go straight to the GPS fix.
        if (firstTime) {
            signIn(app, ALICE, ALICE_PASSWORD);
        } else {
            typeAndTapSignIn(app, ALICE, ALICE_PASSWORD);
            gpsFix(app);
        }
    }

    /** On a device with a fingerprint reader, the first sign-in from home, up to the app's question. */
    private void signInToTheFingerprintQuestion() {
        // The reader is set up before launch, so it is in place when the app first runs.
        fingerprintReader();
        app = AppStart.launch();
        firstStartToHome(app, HomeActivity.class);
        signInFromHome(true);
        waitForText(app, "Use your fingerprint?");
    }

    /** Signs in and enables fingerprint sign-in in the prompt that follows, then signs out; the saved password. */
    private String enableThenSignOut() {
        signInToTheFingerprintQuestion();
        tapInDialog(app, R.id.biometric_permission_enable_button);
        waitForHeaderOf(app, "Alice");
        assertTrue(preferences().getBoolean("BIOMETRICS_ENABLED", false));
        assertEquals(ALICE, preferences().getString("USERNAME", ""));
        String saved = preferences().getString("USERKEY", "");
        // The password must be stored but not in plain text: the saved value must be non-empty and
        // must not contain Lucky-7.
        assertFalse(saved.isEmpty() || saved.contains(ALICE_PASSWORD));
        tapDrawerItem(app, R.id.btn_hamburger_sign_out);
        // Waits for both an empty session list on the backend and the logged-out header, so the
        // sign-out is known to have reached the server.
        app.waitUntil("signed out", () -> backend.server.sessions().isEmpty() && shown(app, R.id.header_logged_out));
        return saved;
    }

    @Test
    public void enabledAfterSignInThenTheFingerprintSignsIn() {
        String saved = enableThenSignOut();
        openSignIn(app);
        // With fingerprints enabled, opening sign-in brings up the system prompt at once, and its
        // subtitle carries the saved user name.
        BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
        assertEquals("Sign in with your fingerprint", prompt.getTitle());
        assertEquals(ALICE, prompt.getSubtitle());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.settle();
        // A successful read fills in the password, and the sign-in goes on without a tap on Sign
        // in; only the GPS fix is needed.
        assertEquals(ALICE_PASSWORD, text(app, R.id.password_edit_text));
        gpsFix(app);
        app.waitFor(HomeActivity.class);
        waitForHeaderOf(app, "Alice");
        // Saved again at this sign-in: the same password, under a new IV.
        assertNotEquals(saved, preferences().getString("USERKEY", ""));
    }

    @Test
    public void belowApi28TheFingerprintSheetSignsIn() {
        enableThenSignOut();
        // A device before Android 9: the app takes the fingerprint sheet instead of BiometricPrompt.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        openSignIn(app);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        waitForText(app, "Sign in with your fingerprint");
        assertTrue(app.visibleTexts().contains(ALICE));
        ShadowFingerprintManager reader = Shadow.extract(app.current().getSystemService(FingerprintManager.class));
        // A failed read must leave the sheet open for another try; only a successful read closes
        // it.
        reader.authenticationFails();
        app.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        reader.authenticationSucceeds();
        app.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        gpsFix(app);
        app.waitFor(HomeActivity.class);
        waitForHeaderOf(app, "Alice");
    }

    @Test
    public void drawerSwitchTurnsItOffAndForgetsTheCredentials() {
        enableThenSignOut();
        openSignIn(app);
        // The player closes the fingerprint prompt and types the password instead.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel");
        typeAndTapSignIn(app, ALICE, ALICE_PASSWORD);
        gpsFix(app);
        waitForHeaderOf(app, "Alice");
        tap(app, R.id.header_menu_icon);
        Switch fingerprint = (Switch) drawerItem(app, R.id.fingerprint_login_switch).getActionView();
        // The switch is still checked because a password sign-in leaves fingerprint sign-in
        // enabled.
        assertTrue(drawerItem(app, R.id.fingerprint_login_switch).isVisible() && fingerprint.isChecked());
        fingerprint.performClick();
        assertFalse(preferences().getBoolean("BIOMETRICS_ENABLED", true));
        // The getString defaults are "?", so a missing key would give "?"; the joined result is
        // empty only when USERNAME and USERKEY are both stored as empty strings.
        assertEquals("", preferences().getString("USERNAME", "?") + preferences().getString("USERKEY", "?"));
        tapDrawerItem(app, R.id.btn_hamburger_sign_out);
        openSignIn(app);
        // With the credentials forgotten, no prompt appears and the user name field is left empty.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals("", text(app, R.id.username_edit_text));
    }

    @Test
    public void notNowAsksAgainUnlessToldNotTo() {
        signInToTheFingerprintQuestion();
        tapInDialog(app, R.id.biometric_permission_not_now_button);
        tapDrawerItem(app, R.id.btn_hamburger_sign_out);
        signInFromHome(false);
        waitForText(app, "Use your fingerprint?");
        // Ticking the don't-show-again box before Not now stops the question; Not now alone
        // brought it back at the second sign-in.
        tapInDialog(app, R.id.biometric_permission_showAgain);
        tapInDialog(app, R.id.biometric_permission_not_now_button);
        assertFalse(preferences().getBoolean("BIOMETRICS_ENABLED", false));
        tapDrawerItem(app, R.id.btn_hamburger_sign_out);
        signInFromHome(false);
        app.waitFor(HomeActivity.class);
        waitForHeaderOf(app, "Alice");
        assertFalse(app.visibleTexts().contains("Use your fingerprint?"));
    }
}
