package com.callaria.alc.lottery.web;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.ui.TwoChanceInfoActivity;
import com.callaria.alc.lottery.ui.TwoChanceInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 25: the second-chance information page, from the menu, and its link to the web site. */
@RunWith(RobolectricTestRunner.class)
public class TwoChanceInfoTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void theMenuOpensThePageOnAPhoneAndItsLinkOpensTheBrowser() {
        AppStart app = AppStart.launch();
        openFromMenu(app);
        FragmentActivity page = app.waitFor(TwoChanceInfoActivity.class);
        followLink(app, page);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void theMenuShowsThePageInTheTabletsFragmentArea() {
        AppStart app = AppStart.launch();
        FragmentActivity home = openFromMenu(app);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TwoChanceInfoFragment);
        followLink(app, home);
    }

    private static FragmentActivity openFromMenu(AppStart app) {
        FragmentActivity home = WebSteps.home(app);
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.btn_two_chance_info_page, 0);
        app.settle();
        return home;
    }

    private static void followLink(AppStart app, FragmentActivity page) {
        assertEquals("Second chance", ((TextView) page.findViewById(R.id.two_chance_info_title)).getText().toString());
        assertEquals("Enter your tickets for another chance to win.",
                ((TextView) page.findViewById(R.id.two_chance_info_text)).getText().toString());
        page.findViewById(R.id.two_chance__info_link).performClick();
        app.settle();
        assertEquals(Intent.ACTION_VIEW, app.external.get(0).getAction());
        assertEquals(page.getString(R.string.two_chance_url), app.external.get(0).getDataString());
    }
}
