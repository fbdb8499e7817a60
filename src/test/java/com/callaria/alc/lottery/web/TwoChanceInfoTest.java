/*
 * Opens the second-chance information from the drawer on a phone and on a tablet, then checks its
 * title and text and that its link opens the browser. On a phone the information is its own
 * activity, while on a tablet it is a fragment in the tablet's fragment area. followLink holds the
 * checks both share.
 */
package com.callaria.alc.lottery.web;

import android.app.Activity;
import android.content.Intent;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.TwoChanceInfoActivity;
import com.callaria.alc.lottery.ui.TwoChanceInfoFragment;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.callaria.alc.lottery.UserSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The second-chance information page, from the menu, and its link to the web site. */
@RunWith(RobolectricTestRunner.class)
public class TwoChanceInfoTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theMenuOpensThePageOnAPhoneAndItsLinkOpensTheBrowser() {
        AppStart app = AppStart.launch();
        openFromMenu(app, HomeActivity.class);
        // On a phone, the drawer item starts a separate activity.
        app.waitFor(TwoChanceInfoActivity.class);
        followLink(app);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void theMenuShowsThePageInTheTabletsFragmentArea() {
        AppStart app = AppStart.launch();
        openFromMenu(app, HomeTabletActivity.class);
        // On a tablet, the same content is shown as a fragment in the home screen's area.
        assertTrue(tabletFragment(app) instanceof TwoChanceInfoFragment);
        followLink(app);
    }

    private static void openFromMenu(AppStart app, Class<? extends Activity> homeType) {
        firstStartToHome(app, homeType);
        selectDrawerItem(app, R.id.btn_two_chance_info_page);
    }

    private static void followLink(AppStart app) {
        assertEquals("Second chance", text(app, R.id.two_chance_info_title));
        assertEquals("Enter your tickets for another chance to win.", text(app, R.id.two_chance_info_text));
        // The link view's id has a double underscore, and it is used here exactly as declared.
        tap(app, R.id.two_chance__info_link);
        assertEquals(Intent.ACTION_VIEW, app.external.get(0).getAction());
        // The expected address is read from the app's own string resource, so the test follows
        // that value rather than repeating it.
        assertEquals(app.current().getString(R.string.two_chance_url), app.external.get(0).getDataString());
    }
}
