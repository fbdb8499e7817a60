package com.callaria.alc.lottery.account;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

    /** A first start: the alerts opt-in answered "no", the splash promotion, then home. */
    static AppStart startToHome() {
        AppStart app = AppStart.launch();
        app.waitForDialog().findViewById(android.R.id.button2).performClick();
        app.waitFor(PromotionActivity.class);
        app.advance(Duration.ofSeconds(5));
        return app;
    }

    static void tap(AppStart app, int id) {
        app.current().findViewById(id).performClick();
        app.settle();
    }

    static void type(AppStart app, String user, String password) {
        ((EditText) app.current().findViewById(R.id.username_edit_text)).setText(user);
        ((EditText) app.current().findViewById(R.id.password_edit_text)).setText(password);
    }

    /** Types into the sign-in form in front and taps Sign in. */
    static void typeAndTapSignIn(AppStart app, String user, String password) {
        type(app, user, password);
        tap(app, R.id.btn_sign_in);
    }

    static void waitForText(AppStart app, String text) {
        app.waitUntil(text, () -> app.visibleTexts().contains(text));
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
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(46.09);
        fix.setLongitude(-64.78);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
        app.settle();
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Password sign-in on the form in front, the first time (the app asks for location). */
    static void signIn(AppStart app, String user, String password) {
        typeAndTapSignIn(app, user, password);
        answerLocationRequest(app, true);
        gpsFix(app);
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

    static String text(AppStart app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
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

    static MenuItem drawerItem(AppStart app, int id) {
        return ((NavigationView) app.current().findViewById(R.id.navigation_view)).getMenu().findItem(id);
    }

    /** Opens the drawer with the header's menu button and taps the item (it must show). */
    static void tapDrawerItem(AppStart app, int id) {
        tap(app, R.id.header_menu_icon);
        assertTrue("drawer item shows", drawerItem(app, id).isVisible());
        ((NavigationView) app.current().findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(id, 0);
        app.settle();
    }

    /** The address the web page in front was loaded from. */
    static String shownPage(AppStart app) {
        return shadowOf((WebView) app.current().findViewById(R.id.purchase_web_view)).getLastLoadedUrl();
    }

    /** The tablet's fragment area. */
    static Fragment tabletFragment(AppStart app) {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void back(AppStart app) {
        app.current().onBackPressed();
        app.settle();
    }
}
