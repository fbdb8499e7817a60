/*
 * Walks the tablet home, in a large landscape configuration, from a first start through each
 * left-pane button in turn. After every tap it checks three things: what fills the content pane
 * (via UserSteps.tabletFragment), which game configuration the shared DataManager now holds, and
 * which drawable the tapped and the previously marked buttons show. All steps run on one activity
 * and one DataManager, so each check depends on the taps before it. The Hit or Miss flag is set
 * through a static call and is put back mid-test.
 */
package com.callaria.alc.lottery.home;

import android.net.Uri;
import android.widget.ImageView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.ticketscanner.ScanFragment;
import com.callaria.alc.lottery.ui.webview.WebViewFragment;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.callaria.alc.lottery.UserSteps.tabletFragment;
import static com.callaria.alc.lottery.UserSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The tablet home: the start ends on it; its left pane opens screens (the lotto menu among them) and marks the button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw600dp-w960dp-h600dp-land")
public class TabletHomeTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void leftPaneButtonsOpenTheirScreenAndMarkTheSelectedOne() {
        AppStart app = AppStart.launch();
        HomeTabletActivity home = UserSteps.firstStartToHome(app, HomeTabletActivity.class);
        DataManager data = UserSteps.component().dataManager();
        assertTrue(tabletFragment(app) instanceof WinningNumbersFragment);
        // Lotto Max is the selection the home starts with: its winning numbers are shown and its
        // button is already marked.
        assertImage(home, R.id.btn_lottomax, R.drawable.lottomax_button_selected);

        tap(app, R.id.btn_daily_grand);
        assertTrue(tabletFragment(app) instanceof WinningNumbersFragment);
        assertSame(GameDataFactory.DAILY_GRAND, data.getGameConfiguration());
        assertImage(home, R.id.btn_daily_grand, R.drawable.dailygrand_button_selected);
        // Marking a new button must also unmark the old one, so the plain Lotto Max image is
        // checked too.
        assertImage(home, R.id.btn_lottomax, R.drawable.lottomax_button);

        tap(app, R.id.btn_lotto);
        assertImage(home, R.id.btn_lotto, R.drawable.lotto_tablet_button_selected);
        // The Lotto button opens a menu in the pane instead of a game; settle() lets the tile's
        // click finish before the pane and configuration are read.
        tabletFragment(app).getView().findViewById(R.id.salsa_bingo).performClick(); // the tablet lotto menu
        app.settle();
        assertTrue(tabletFragment(app) instanceof WinningNumbersFragment);
        assertSame(GameDataFactory.SALSA_BINGO, data.getGameConfiguration());
        // With Hit or Miss off, the lotto menu comes without its tile.
        GameDataFactory.setShouldShowHitOrMiss(false);
        tap(app, R.id.btn_lotto);
        assertNull(tabletFragment(app).getView().findViewById(R.id.hit_or_miss));
        // Restored before the next steps, which tap the Hit or Miss button and expect its game to
        // be selectable.
        GameDataFactory.setShouldShowHitOrMiss(true);

        // Hit or Miss: the binding's view btn_hitormiss, which HomePresenter marks (the button shows
        // in the non-transactional layout activity_home_hit_or_miss).
        tap(app, R.id.btn_hitormiss);
        assertSame(GameDataFactory.HIT_OR_MISS, data.getGameConfiguration());
        assertImage(home, R.id.btn_hitormiss, R.drawable.hitormiss_button_selected);

        tap(app, R.id.btn_ibingo_fullwidth);
        assertTrue(tabletFragment(app) instanceof WebViewFragment);
        assertImage(home, R.id.btn_ibingo_fullwidth, R.drawable.ibingo_button_full_width_selected);
        assertImage(home, R.id.btn_hitormiss, R.drawable.hitormiss_button);

        tap(app, R.id.ticket_checker_tablet);
        assertTrue(tabletFragment(app) instanceof ScanFragment);
        assertImage(home, R.id.ticket_checker_tablet, R.drawable.ic_ticket_checker_square_pressed);

        tap(app, R.id.btn_proline_fullwidth);
        // Proline leaves the pane as it is and goes out as an external intent, so only the last
        // recorded one is read; it must carry the test backend's page on TestBackend.PORT.
        assertEquals(Uri.parse("http://127.0.0.1:" + TestBackend.PORT + "/web/proline.html"),
                app.external.get(app.external.size() - 1).getData());
    }

    /**
     * Compares the resource entry name of the expected drawable with that of the resource the
     * button's drawable was created from, read through Robolectric's shadow. A mismatch then
     * reports readable names such as lottomax_button against lottomax_button_selected.
     */
    private static void assertImage(HomeTabletActivity home, int button, int drawable) {
        ImageView view = home.findViewById(button);
        assertEquals(home.getResources().getResourceEntryName(drawable),
                home.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId()));
    }
}
