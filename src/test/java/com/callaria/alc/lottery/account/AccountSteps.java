package com.callaria.alc.lottery.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.preference.PreferenceManager;
import android.view.View;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.signin.SignInActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.callaria.alc.lottery.UserSteps.tap;
import static com.callaria.alc.lottery.UserSteps.text;
import static com.callaria.alc.lottery.UserSteps.typeAndTapSignIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a player and the device do in the account tests: the app runs from its launcher; the
 * permission answer, the GPS fix and the fingerprint reader come as a device gives them.
 */
final class AccountSteps {

    static final String ALICE = "alice@lottery.example";
    static final String ALICE_PASSWORD = "Lucky-7";

    private AccountSteps() {
    }

    /** The player answers the system's permission screen, which hands its answer back. */
    static void answerLocationRequest(AppStart app, boolean allow) {
        Intent request = app.external.get(app.external.size() - 1);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION}, asked);
        if (allow) {
            shadowOf(app.current().getApplication()).grantPermissions(asked);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[] {allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(app.current()).receiveResult(request, Activity.RESULT_OK, answer);
        app.settle();
    }

    /** The GPS receiver gets a fix (Moncton). */
    static void gpsFix(AppStart app) {
        UserSteps.gpsFix(app, 46.09, -64.78);
    }

    /** Password sign-in on the form in front, the first time (the app asks for location). */
    static void signIn(AppStart app, String user, String password) {
        typeAndTapSignIn(app, user, password);
        answerLocationRequest(app, true);
        gpsFix(app);
    }

    /** The header's Sign in link, to the sign-in screen. */
    static SignInActivity openSignIn(AppStart app) {
        tap(app, R.id.lbl_header_sign_in);
        return app.waitFor(SignInActivity.class);
    }

    /** Alice signs in with her password from the phone home's header, back to home with her name in the header. */
    static void signInFromHeader(AppStart app) {
        openSignIn(app);
        signIn(app, ALICE, ALICE_PASSWORD);
        app.waitFor(HomeActivity.class);
        waitForHeaderOf(app, "Alice");
    }

    /** The device has a fingerprint reader with an enrolled finger. */
    static void fingerprintReader() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager reader = Shadow.extract(application.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
    }

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static boolean shown(AppStart app, int id) {
        View view = app.current().findViewById(id);
        return view != null && view.isShown();
    }

    /** Waits until the header shows the player signed in with this name. */
    static void waitForHeaderOf(AppStart app, String name) {
        app.waitUntil("the header of " + name,
                () -> shown(app, R.id.header_logged_in) && text(app, R.id.header_username_text).equals(name));
    }
}
