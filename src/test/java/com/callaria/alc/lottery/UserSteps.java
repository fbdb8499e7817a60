package com.callaria.alc.lottery;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.callaria.alc.carousel.CarouselView;
import com.callaria.alc.lottery.injection.component.ApplicationComponent;
import com.callaria.alc.lottery.ui.home.HomeCarouselFragment;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's (and the OS's) steps through the app, shared by the job tests. */
public final class UserSteps {

    private UserSteps() {
    }

    /** Answers the first-run alerts question with its yes or no button. */
    public static void answerOptIn(AppStart app, boolean yes) {
        app.waitForDialog();
        tapInDialog(app, yes ? android.R.id.button1 : android.R.id.button2);
    }

    /** A first start to home: answers no, and lets the backend's splash promotion run its time. */
    public static <T extends Activity> T firstStartToHome(AppStart app, Class<T> home) {
        answerOptIn(app, false);
        app.waitFor(PromotionActivity.class);
        app.advance(Duration.ofSeconds(5));
        return app.waitFor(home);
    }

    /** The user presses Back until the app's task is gone. */
    public static void leave(AppStart app) {
        for (int i = 0; i < 10 && app.current() != null; i++) {
            back(app);
        }
    }

    /** The user presses Back on the screen in front. */
    public static void back(AppStart app) {
        app.current().onBackPressed();
        app.settle();
    }

    /** A tap on a view of the screen in front. */
    public static void tap(AppStart app, int id) {
        app.current().findViewById(id).performClick();
        app.settle();
    }

    /** A tap on a view of the dialog in front. */
    public static void tapInDialog(AppStart app, int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        app.settle();
    }

    /** The text of a view of the screen in front. */
    public static String text(AppStart app, int id) {
        return ((TextView) app.current().findViewById(id)).getText().toString();
    }

    /** Waits until the screen in front shows this text. */
    public static void waitForText(AppStart app, String text) {
        app.waitUntil(text, () -> app.visibleTexts().contains(text));
    }

    /** A tap on the phone home's tab at this position. */
    public static void tapHomeTab(AppStart app, int index) {
        TabLayout tabs = app.current().findViewById(R.id.home_sliding_tabs);
        ((View) tabs.getTabAt(index).getCustomView().getParent()).performClick();
        app.settle();
    }

    /** An item of the drawer's menu on the screen in front. */
    public static MenuItem drawerItem(AppStart app, int id) {
        return drawerMenu(app).findItem(id);
    }

    private static Menu drawerMenu(AppStart app) {
        return ((NavigationView) app.current().findViewById(R.id.navigation_view)).getMenu();
    }

    /** The drawer's item acts as a tap on it does, the drawer open or not. */
    public static void selectDrawerItem(AppStart app, int id) {
        drawerMenu(app).performIdentifierAction(id, 0);
        app.settle();
    }

    /** Opens the drawer with the header's menu button and taps the item (it must show). */
    public static void tapDrawerItem(AppStart app, int id) {
        tap(app, R.id.header_menu_icon);
        assertTrue("drawer item shows", drawerItem(app, id).isVisible());
        selectDrawerItem(app, id);
    }

    /** The tablet's fragment area. */
    public static Fragment tabletFragment(AppStart app) {
        return ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The web view on the screen in front, once it has been given a page. */
    public static WebView page(AppStart app) {
        app.waitUntil("a web page", () -> {
            WebView view = app.current().findViewById(R.id.purchase_web_view);
            return view != null && shadowOf(view).getLastLoadedUrl() != null;
        });
        return app.current().findViewById(R.id.purchase_web_view);
    }

    public static String loaded(WebView view) {
        return shadowOf(view).getLastLoadedUrl();
    }

    /** The address the web page in front was loaded from. */
    public static String shownPage(AppStart app) {
        return loaded(page(app));
    }

    public static void type(AppStart app, String user, String password) {
        ((EditText) app.current().findViewById(R.id.username_edit_text)).setText(user);
        ((EditText) app.current().findViewById(R.id.password_edit_text)).setText(password);
    }

    /** Types into the sign-in form in front and taps Sign in. */
    public static void typeAndTapSignIn(AppStart app, String user, String password) {
        type(app, user, password);
        tap(app, R.id.btn_sign_in);
    }

    /** The GPS receiver gets a fix at this place. */
    public static void gpsFix(AppStart app, double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(fix);
        app.settle();
    }

    public static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** A new process of the installed app: the OS creates the Application again; stored data stays. */
    public static ApplicationComponent newProcess() {
        ALCLotteryApplication application = (ALCLotteryApplication) RuntimeEnvironment.getApplication();
        application.onCreate();
        return application.getComponent();
    }

    /** The push topics of this install, as the messaging stand-in keeps them for the install. */
    public static Set<String> subscribedTopics() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.google.firebase.messaging.topics",
                Context.MODE_PRIVATE).getStringSet("topics", Collections.<String>emptySet());
    }

    public static ApplicationComponent component() {
        return ((ALCLotteryApplication) RuntimeEnvironment.getApplication()).getComponent();
    }

    /** A tap on the home carousel at a fraction of its width, then the time the ring takes to settle. */
    public static void tapCarousel(AppStart app, Activity home, float across) {
        CarouselView carousel = home.findViewById(R.id.carouselView);
        float x = carousel.getWidth() * across;
        float y = carousel.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        carousel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.advance(Duration.ofSeconds(1));
    }

    /** What the phone home shows under the carousel for the game in front (jackpot card, lotto menu, ...). */
    public static Fragment homeCard(FragmentActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeCarouselFragment) {
                return page.getChildFragmentManager().findFragmentById(R.id.jackpot_fragment_container);
            }
        }
        throw new AssertionError("no home carousel");
    }
}
