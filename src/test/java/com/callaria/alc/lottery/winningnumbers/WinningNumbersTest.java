/*
 * Drives the winning-numbers screen from a full app launch and checks what it shows against the
 * draw data that the TestBackend rule serves. Each test reaches a home activity through start.
 * showScreen then stores the WinningNumbersFragment's root view in the shared screen field, which
 * the reader helpers (text, numbers, tables, pickGame) query. showScreen is called again after
 * steps that may replace that view. numbers and tables flatten the visible views into single
 * strings, so every expected value below is written in their formats. The app field carries the
 * launched app for waiting, settling and reading the intents it sent out.
 */
package com.callaria.alc.lottery.winningnumbers;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.winningnumbers.WinningNumbersFragment;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Locale;

import static com.callaria.alc.lottery.UserSteps.firstStartToHome;
import static com.callaria.alc.lottery.UserSteps.tabletFragment;
import static com.callaria.alc.lottery.UserSteps.tap;
import static com.callaria.alc.lottery.UserSteps.tapHomeTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Winning numbers from the app's start against the stand-in backend's draws: the phone
 * home's tab with its game picker, date picker, share, watch and Twist, and the tablet's game
 * buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class WinningNumbersTest {

    /**
     * These are the prize tables that tables() checks, in the order it prints them; each id's
     * entry name minus "winnings_" and "_table" becomes the printed label, so
     * winnings_bucko_combo_table prints as bucko_combo.
     */
    private static final int[] TABLES = {R.id.winnings_game_draw_table, R.id.winnings_instant_draw_table,
            R.id.winnings_salsa_bingo_table, R.id.winnings_bucko_single_table, R.id.winnings_bucko_combo_table,
            R.id.winnings_guaranteed_table, R.id.winnings_maxmillions_table, R.id.winnings_twist_table,
            R.id.winnings_tag_table, R.id.winnings_dailygrand_bonus_table};

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * Set by start at the beginning of each test; every wait, settle and intent lookup goes
     * through it.
     */
    private AppStart app;
    /**
     * Root view of the winnings fragment, filled by showScreen; it is null until then, so no
     * reader helper may run before showScreen.
     */
    private View screen;

    /**
     * The screen opens on the lottomax draw, then the test walks every picker entry and checks its
     * numbers, its next jackpot and, where given, the visible prize tables.
     */
    @Test
    public void phoneTabShowsEachGamesNewestDrawWithItsTables() {
        openPhoneTab();
        assertEquals("2 9 16 23 30 37 44 +12", numbers());
        assertEquals("$60,000,000", text(R.id.nextjackpot_value));
        // Opening the payout section must turn the chevron to its up drawable and show the three
        // lottomax tables.
        screen.findViewById(R.id.prize_payout_toggle).performClick();
        app.settle();
        assertEquals("game_draw 4: 7/7|1-Moncton, NB|$60,000,000; maxmillions 2: 1, 5, 9, 12, 20, 33, 41|"
                + "1-Charlottetown, PE|$1,000,000; twist 2: 4/4|1|$100,000", tables());
        // Robolectric's shadow keeps the resource id that a drawable was created from, which is
        // how the chevron image is identified here.
        assertEquals(R.drawable.chevron_blue_up, shadowOf(((ImageView) screen.findViewById(R.id.prize_payout_chevron))
                .getDrawable()).getCreatedFromResId());
        // A second click collapses the section, and the GONE check confirms it.
        screen.findViewById(R.id.prize_payout_toggle).performClick();
        app.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.prize_payout_content).getVisibility());

        // Each row holds the picker suffix, the expected numbers() string, the jackpot text and
        // the expected tables() string. The phone lays out kenoatlantic's 20 balls as four rows of
        // five and hitormiss's 12 as two rows of six, so "/" marks each row break.
        String[][] games = {
                {"lotto649", "5 11 18 27 36 44 +21 guaranteed 41587263-01", "$5,000,000",
                        "game_draw 3: 6/6|0|$5,000,000; guaranteed 1: 41587263-01|1-St. John's, NL|$1,000,000"},
                {"daily_grand", "3 14 22 29 41 +05", "$1,000 a day for life",
                        "game_draw 3: 5/5+GN|0|$1,000 a day for life; dailygrand_bonus 1: 07 12 19 33 45\nGN 04|1-Bathurst, NB|$25,000 a year for life"},
                {"atlantic49", "6 13 20 27 34 48 tag 583920", "$2,000,000",
                        "game_draw 3: 6/6|0|$2,000,000; tag 4: 6/6|583920|0|$100,000"},
                {"kenoatlantic", "3 7 12 18 21/26 33 38 41 45/50 54 57 61 63/66 68 11 9 29", "$250,000",
                        "game_draw 3: 10/10|0|$250,000"},
                {"lotto4", "0 5 1 2", "$5,000", "game_draw 2: Straight|3|$5,000"},
                {"pokerlotto", "three_clubs six_spades nine_diamonds queen_hearts ace_hearts", "$250,000",
                        "game_draw 2: 5/5|0|$250,000; instant_draw 9: Royal flush|0|$1,000"},
                {"salsabingo", "2 7 11 16 21 25 30/34 39 43 48 52 57 61/66 70 72 75 14 28", "$100,000",
                        "salsa_bingo 3: Full card|0|$100,000"},
                {"bucko", "4 9 13 18 22 27 31/36 40 45 49 54 58 63/67", "$5,000",
                        "bucko_single 3: 1*|Full card|1|$5,000; bucko_combo 2: 4|Full card + line|0|$2,500"},
                {"hitormiss", "2 5 9 14 17 21/26 30 33 38 41 47", "$100,000",
                        "game_draw 3: 12/12|0|$100,000; instant_draw 2: Instant x3|15|$30"},
                {"lottomax", "2 9 16 23 30 37 44 +12", "$60,000,000", null}};
        for (String[] game : games) {
            pickGame(game[0]);
            // The game name is the assertion message, so a failure says which game broke.
            assertEquals(game[0], game[1], numbers());
            assertEquals(game[0], game[2], text(R.id.nextjackpot_value));
            // The final lottomax row has null here, so its payout section is not clicked again.
            if (game[3] != null) {
                screen.findViewById(R.id.prize_payout_toggle).performClick();
                app.settle();
                assertEquals(game[0], game[3], tables());
            }
        }

        // With the remote-config flag off, the picker offers no Hit or Miss.
        GameDataFactory.setShouldShowHitOrMiss(false);
        // The dialog is read right after the click; a null view for game_picker_hitormiss means
        // the entry is absent from the picker's view tree.
        screen.findViewById(R.id.winnings_game_picker).performClick();
        assertNull(app.waitForDialog().findViewById(R.id.game_picker_hitormiss));
    }

    /**
     * The test finds the picker by its fragment tag and reads its selectable days, expecting
     * exactly two.
     */
    @Test
    public void datePickerOffersOnlyTheDrawDatesAndLoadsTheChosenDraw() {
        openPhoneTab();
        screen.findViewById(R.id.winnings_dates_layout).performClick();
        app.settle();
        DatePickerDialog picker = (DatePickerDialog) app.current().getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar[] days = picker.getSelectableDays();
        assertEquals(2, days.length);
        // The two days may come back in either order, so the earlier one is picked by comparison.
        // The day after it must then be out of range, since only those days are selectable.
        Calendar older = days[0].before(days[1]) ? days[0] : days[1];
        Calendar dayAfter = (Calendar) older.clone();
        dayAfter.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(picker.isOutOfRange(dayAfter.get(Calendar.YEAR), dayAfter.get(Calendar.MONTH), dayAfter.get(Calendar.DAY_OF_MONTH)));

        // The day is chosen on the picker itself and confirmed with its OK button. The test then
        // polls until the older draw's numbers replace the newest ones.
        picker.onDayOfMonthSelected(older.get(Calendar.YEAR), older.get(Calendar.MONTH), older.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        app.waitUntil("the older draw", () -> numbers().equals("3 11 19 24 31 38 45 +07"));
        // The expected label comes from drawDay, so the check holds in any machine time zone,
        // where the draw's evening time may fall on another calendar day.
        assertEquals(drawDay("2019-05-03T22:30:00-03:00", "d MMM yyyy"), text(R.id.date_picker_text));
        screen.findViewById(R.id.winnigs_share_icon).performClick();
        app.settle();
        // A share made after the change must carry the chosen draw's day, not the newest one.
        assertTrue(sharedText().contains(drawDay("2019-05-03T22:30:00-03:00", "yyyy-MM-dd")));
    }

    @Test
    public void shareWatchAndTwistInfo() {
        openPhoneTab();
        screen.findViewById(R.id.winnigs_share_icon).performClick();
        app.settle();
        // The link in the expected text is built from TestBackend.PORT, so the share text must
        // point at the rule's web path.
        assertEquals("LottoMax winning numbers for " + drawDay("2019-05-07T22:30:00-03:00", "yyyy-MM-dd")
                + ". Get the app: http://127.0.0.1:" + TestBackend.PORT + "/web/en/app", sharedText());

        screen.findViewById(R.id.winnigs_watch_online).performClick();
        app.settle();
        // The last intent the app sent out is the one the watch click produced.
        Intent watch = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, watch.getAction());
        // The link is compared with the app's own string resource, so the test does not depend on
        // its value.
        assertEquals(app.current().getString(R.string.watch_online_youtube_link), watch.getDataString());

        // The Twist prompt opens a dialog, and its text is checked through app.visibleTexts rather
        // than through the dialog's views.
        screen.findViewById(R.id.btn_winning_numbers_twist_promp).performClick();
        Dialog twist = app.waitForDialog();
        assertTrue(app.visibleTexts().contains("Twist is an add-on draw: match its numbers to win more."));
        twist.dismiss();

        // Bucko has no draw video and no Twist.
        pickGame("bucko");
        assertEquals(View.GONE, screen.findViewById(R.id.winnigs_watch_online).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.twist_section).getVisibility());
    }

    /**
     * The qualifiers describe a large landscape screen, so the tablet home is used. There the game
     * picker is GONE and games are chosen with home buttons instead.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletGameButtonsShowTheirDraws() {
        HomeTabletActivity home = start(HomeTabletActivity.class);
        showScreen(home);
        waitForNumbers();
        assertEquals("2 9 16 23 30 37 44 +12", numbers());
        assertEquals(View.GONE, screen.findViewById(R.id.winnings_game_picker).getVisibility());

        tap(app, R.id.btn_daily_grand);
        // Loading the new draw is not immediate, so the test polls numbers() until the expected
        // balls appear rather than asserting once.
        app.waitUntil("the Daily Grand draw", () -> numbers().equals("3 14 22 29 41 +05"));
        screen.findViewById(R.id.prize_payout_toggle).performClick();
        app.settle();
        // Only the start of the string is compared, which leaves any further tables unchecked.
        assertTrue(tables().startsWith("game_draw 3: 5/5+GN|0|$1,000 a day for life"));

        // The other draw games are under the Lotto button; on a tablet Hit or Miss shows 12 numbers a row.
        tap(app, R.id.btn_lotto);
        // Hit or Miss is chosen inside the fragment that tabletFragment returns, not on the
        // winnings screen.
        tabletFragment(app).getView().findViewById(R.id.hit_or_miss).performClick();
        app.settle();
        // showScreen runs again so that screen holds the winnings fragment's current view before
        // the wait reads it.
        showScreen(home);
        // Here all twelve balls sit in one row, with no "/" as in the phone's two rows of six.
        app.waitUntil("the Hit or Miss draw", () -> numbers().equals("2 5 9 14 17 21 26 30 33 38 41 47"));
    }

    /**
     * Launches the app, runs the first-start steps up to the given home activity and returns it;
     * app has to be set here before any helper touches it.
     */
    private <T extends FragmentActivity> T start(Class<T> home) {
        app = AppStart.launch();
        return firstStartToHome(app, home);
    }

    private void openPhoneTab() {
        HomeActivity home = start(HomeActivity.class);
        app.advance(Duration.ofSeconds(5)); // the carousel's opening spin, which stores its game when it ends
        // Tab index 3 opens the winning numbers. showScreen then finds the fragment, and
        // waitForNumbers holds until balls are drawn in.
        tapHomeTab(app, 3);
        showScreen(home);
        waitForNumbers();
    }

    /**
     * Keeps the view of the last WinningNumbersFragment in the support fragment list; if none is
     * found, screen keeps its earlier value.
     */
    private void showScreen(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WinningNumbersFragment) {
                screen = fragment.getView();
            }
        }
    }

    /**
     * Waits until the numbers container has at least one child; callers that need one particular
     * draw poll numbers() for it instead.
     */
    private void waitForNumbers() {
        ViewGroup container = screen.findViewById(R.id.winning_numbers_container);
        app.waitUntil("the winning numbers", () -> container.getChildCount() > 0);
    }

    /**
     * The entry id is looked up by name at run time, so "bucko" finds game_picker_bucko in the
     * app's package.
     */
    private void pickGame(String name) {
        screen.findViewById(R.id.winnings_game_picker).performClick();
        Dialog picker = app.waitForDialog();
        picker.findViewById(screen.getResources().getIdentifier("game_picker_" + name, "id", screen.getContext().getPackageName()))
                .performClick();
        waitForNumbers();
    }

    /**
     * The cast is unchecked, so id must name a TextView inside screen.
     */
    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The numbers row by row ("/" between rows), cards by their drawable names, then the bonus, tag and guaranteed draw. */
    private String numbers() {
        // For lottomax, one row of seven balls plus a bonus of 12 gives "2 9 16 23 30 37 44 +12".
        StringBuilder shown = new StringBuilder();
        ViewGroup rows = screen.findViewById(R.id.winning_numbers_container);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                // Balls in a row are joined by spaces. The first ball of every later row is
                // prefixed with "/", and the very first ball gets nothing.
                shown.append(i > 0 ? " " : r > 0 ? "/" : "").append(ball(row.getChildAt(i)));
            }
        }
        ViewGroup bonus = screen.findViewById(R.id.winning_number_bonus_container);
        if (bonus.getChildCount() > 0) {
            // Only the first bonus child is read.
            shown.append(" +").append(ball(bonus.getChildAt(0)));
        }
        // isShown also needs every ancestor to be visible, so a section inside a hidden parent
        // adds nothing.
        if (screen.findViewById(R.id.winnings_promotion_section).isShown()) {
            shown.append(" tag ").append(text(R.id.winnings_tag_text));
        }
        if (screen.findViewById(R.id.winnings_guaranteed_section).isShown()) {
            shown.append(" guaranteed ").append(text(R.id.guaranteed_draw_text));
        }
        return shown.toString();
    }

    /**
     * Card games such as pokerlotto show an ImageView, which is named by its drawable's resource
     * entry name, for example ace_hearts. Any other ball must hold a winning_numbers_text_view
     * TextView.
     */
    private static String ball(View view) {
        ImageView card = view.findViewById(R.id.winning_numbers_card);
        if (card != null) {
            return view.getResources().getResourceEntryName(shadowOf(card.getDrawable()).getCreatedFromResId());
        }
        return ((TextView) view.findViewById(R.id.winning_numbers_text_view)).getText().toString();
    }

    /** The prize tables shown, each with its row count and first row. */
    private String tables() {
        // Child 0 of each table is taken as its header, so the printed count is getChildCount() -
        // 1 and the first data row is child 1. For example, "twist 2: 4/4|1|$100,000" means two
        // data rows, the first with three cells.
        StringBuilder shown = new StringBuilder();
        for (int id : TABLES) {
            TableLayout table = screen.findViewById(id);
            // Hidden tables are left out, including those whose ancestor is hidden.
            if (!table.isShown()) {
                continue;
            }
            TableRow first = (TableRow) table.getChildAt(1);
            // Tables are joined with "; ", the first cell follows ": " and later cells are split
            // by "|".
            shown.append(shown.length() > 0 ? "; " : "")
                    .append(screen.getResources().getResourceEntryName(id).replace("winnings_", "").replace("_table", ""))
                    .append(' ').append(table.getChildCount() - 1).append(':');
            for (int i = 0; i < first.getChildCount(); i++) {
                shown.append(i > 0 ? "|" : " ").append(((TextView) first.getChildAt(i)).getText());
            }
        }
        return shown.toString();
    }

    private String sharedText() {
        // This expects the last sent intent to be a chooser wrapping an ACTION_SEND, and it fails
        // if the share click produced anything else.
        Intent chooser = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The day a draw falls on in this machine's time zone, as the app shows it. */
    private static String drawDay(String drawTime, String pattern) {
        // The draw time is moved to the same instant in the default zone and formatted in English
        // (Canada), so month names do not vary with the machine's locale. For example, 22:30 at
        // -03:00 is 01:30 UTC the next day, so in a UTC zone the day moves forward by one.
        return OffsetDateTime.parse(drawTime).atZoneSameInstant(ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern(pattern, new Locale("en", "CA")));
    }
}
