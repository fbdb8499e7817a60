/*
 * Drives the navigation drawer through the launched app and checks where each row leads, on a
 * phone layout and on a tablet layout. PAGE_ITEMS and PAGES are parallel arrays shared by both
 * tests: the row at index i must show a web page whose address ends with the path at the same
 * index. On the phone, tab rows switch the home pager in place, page rows open a web view activity
 * and screen rows open their own activity. After each page or screen row, backTo returns to home
 * so the next tap starts from there. On the tablet, page and screen rows put a fragment in the
 * home screen's pane, and settings opens an activity.
 */
package com.callaria.alc.lottery.account;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.TwoChanceInfoActivity;
import com.callaria.alc.lottery.ui.TwoChanceInfoFragment;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationSettingsActivity;
import com.callaria.alc.lottery.ui.notifications.NotificationsSettingsFragment;
import com.callaria.alc.lottery.ui.settings.SettingsActivity;
import com.callaria.alc.lottery.ui.signin.SignInActivity;
import com.callaria.alc.lottery.ui.signin.SignInFragment;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment;
import com.callaria.alc.lottery.ui.webview.WebViewActivity;
import com.callaria.alc.lottery.ui.webview.WebViewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.callaria.alc.lottery.UserSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    @Rule
    public final TestBackend backend = new TestBackend();
    private AppStart app;


    /**
     * Read with PAGES by index, so a new row needs its path at the same position in both arrays.
     */
    private static final int[] PAGE_ITEMS = {R.id.btn_hamburger_winners, R.id.btn_hamburger_about,
            R.id.btn_hamburger_contact_us, R.id.btn_hamburger_play_responsibly};
    /**
     * Each entry is matched with endsWith against the shown address, so the about path must carry
     * its query string exactly as the app builds it, percent-encoded space included.
     */
    private static final String[] PAGES = {"/web/en/winners.html", "/s/app/en/about?appVersion=2.6.1%20[598]",
            "/s/app/en/contact-us", "/s/app/en/play-responsibly"};

    @Test
    public void phoneItemsOpenTheirTabsAndScreens() {
        app = AppStart.launch();
        HomeActivity home = firstStartToHome(app, HomeActivity.class);
        ViewPager tabs = home.findViewById(R.id.home_view_pager);
        // Each pair is a drawer row and the pager index it must select. The order ends on index 0,
        // so the later loops start from the home tab. After the first tap, each row asks for a
        // different tab than the one showing, so a tap that leaves the pager still fails.
        int[][] tabItems = {{R.id.btn_hamburger_winning_numbers, 3}, {R.id.btn_hamburger_play_online, 2},
                {R.id.btn_hamburger_ticket_checker, 1}, {R.id.btn_hamburger_home, 0}};
        for (int[] item : tabItems) {
            tapDrawerItem(app, item[0]);
            // Tab rows must not start an activity; the same home instance stays current.
            assertSame(home, app.current());
            assertEquals(item[1], tabs.getCurrentItem());
        }
        for (int i = 0; i < PAGE_ITEMS.length; i++) {
            tapDrawerItem(app, PAGE_ITEMS[i]);
            app.waitFor(WebViewActivity.class);
            // The shown address is the failure message, so a mismatch reports the page that
            // actually opened.
            assertTrue(shownPage(app), shownPage(app).endsWith(PAGES[i]));
            // Returns to the same home instance before the next row is tapped.
            backTo(home);
        }
        int[] screenItems = {R.id.btn_two_chance_info_page, R.id.btn_hamburger_alerts, R.id.btn_hamburger_sign_in,
                R.id.nav_settings};
        Class<?>[] screens = {TwoChanceInfoActivity.class, NotificationSettingsActivity.class, SignInActivity.class,
                SettingsActivity.class};
        for (int i = 0; i < screenItems.length; i++) {
            tapDrawerItem(app, screenItems[i]);
            // Read with screens by index; isInstance also accepts subclasses. The message
            // describes the app's state when the check fails.
            assertTrue(app.describe(), screens[i].isInstance(app.current()));
            backTo(home);
        }
    }

    /**
     * Presses back as many times as it takes for the given home instance to be current again, so a
     * row that stacks several screens still ends on home.
     */
    private void backTo(Activity home) {
        while (app.current() != home) {
            back(app);
        }
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletItemsShowTheirFragments() {
        app = AppStart.launch();
        firstStartToHome(app, HomeTabletActivity.class);
        tap(app, R.id.header_menu_icon);
        // The left pane serves these; the drawer has no row for them.
        for (int item : new int[] {R.id.btn_hamburger_home, R.id.btn_hamburger_winning_numbers, R.id.btn_hamburger_play_online}) {
            // A null item means the row is absent, not merely hidden.
            assertNull(drawerItem(app, item));
        }
        for (int i = 0; i < PAGE_ITEMS.length; i++) {
            tapDrawerItem(app, PAGE_ITEMS[i]);
            // No back step is needed between rows, because each tap swaps the fragment inside the
            // same activity.
            assertTrue(tabletFragment(app) instanceof WebViewFragment);
            assertTrue(shownPage(app), shownPage(app).endsWith(PAGES[i]));
        }
        int[] items = {R.id.btn_hamburger_sign_in, R.id.btn_hamburger_alerts, R.id.btn_two_chance_info_page,
                R.id.btn_hamburger_ticket_checker};
        Class<?>[] fragments = {SignInFragment.class, NotificationsSettingsFragment.class, TwoChanceInfoFragment.class,
                ScanFragment.class};
        for (int i = 0; i < items.length; i++) {
            tapDrawerItem(app, items[i]);
            // The fragment's string form is the failure message.
            assertTrue(String.valueOf(tabletFragment(app)), fragments[i].isInstance(tabletFragment(app)));
        }
        // Settings is the one row in this test that leaves the home activity.
        tapDrawerItem(app, R.id.nav_settings);
        assertTrue(app.current() instanceof SettingsActivity);
    }
}
