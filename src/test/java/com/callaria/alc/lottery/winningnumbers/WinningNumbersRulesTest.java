/*
 * Robolectric tests of the winning-numbers building blocks, run without a backend. draw builds a
 * DrawGameDetailsResponse from JSON through the app's own Gson setup, and column reads one cell
 * from every table row. Each breakdown is fed a draw mixing payout types and must keep only its
 * own. The tests also check the Bucko level split, the tag rows, the string formatters, and the
 * ball and card handlers on a tablet width.
 */
package com.callaria.alc.lottery.winningnumbers;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.CurrencyFormatter;
import com.callaria.alc.lottery.data.games.GameDataFactory;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.AtlanticBreakdowns;
import com.callaria.alc.lottery.data.model.response.drawgamedetails.DrawGameDetailsResponse;
import com.callaria.alc.lottery.data.remote.service.ItemTypeAdapterFactory;
import com.callaria.alc.lottery.injection.module.ApiModule;
import com.callaria.alc.lottery.injection.module.ApiModule_ProvideGsonFactory;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.BreakdownBase;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.BuckoBreakDown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.HitOrMissInstantDrawBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.MainDrawBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.PokerLottoInstantDrawBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.SalsaBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.TagBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.breakdowns.TwistBreakdown;
import com.callaria.alc.lottery.ui.winningnumbers.display.WinningNumbersDisplayHandler;
import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatter;
import com.callaria.alc.lottery.ui.winningnumbers.stringformatter.StringFormatterFactory;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the winning-numbers screen is built on: which payouts each prize table takes, the
 * Bucko level split, the tag rows, the string formatters and the display handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class WinningNumbersRulesTest {

    /**
     * Gson comes from the same provider the app's injection uses, together with
     * ItemTypeAdapterFactory, so JSON is read as the app reads it.
     */
    private final Gson gson = ApiModule_ProvideGsonFactory.proxyProvideGson(new ApiModule(), new ItemTypeAdapterFactory());

    /** A draw of the game whose payouts have these types (each shown under its own type name). */
    private DrawGameDetailsResponse draw(String game, String tagPayouts, String... types) {
        List<String> payouts = new ArrayList<>();
        for (String type : types) {
            // Each payout shows its type as displayName, with 2 prizes of "10", so a row reads
            // [type, "2", "$10"].
            payouts.add("{\"type\":\"" + type + "\",\"displayName\":\"" + type + "\",\"numberOfPrizes\":2,\"prizeValue\":\"10\"}");
        }
        // The tag is fixed at "583920"; tagPrizePayouts is added only when tagPayouts is non-null,
        // so null gives a draw with no tag table.
        return gson.fromJson("{\"body\":{\"drawGame\":{\"gameName\":\"" + game + "\",\"tag\":\"583920\","
                + "\"prizePayouts\":{\"prizePayout\":[" + String.join(",", payouts) + "]}"
                + (tagPayouts == null ? "" : ",\"tagPrizePayouts\":{\"prizePayout\":[" + tagPayouts + "]}") + "}}}",
                DrawGameDetailsResponse.class);
    }

    private static List<String> column(BreakdownBase breakdown, int column) {
        List<String> cells = new ArrayList<>();
        // Cells come out in table-row order.
        for (List<String> row : breakdown.getTable()) {
            cells.add(row.get(column));
        }
        return cells;
    }

    @Test
    public void eachTableTakesItsOwnPayouts() {
        // One draw may carry payouts of other tables and other games; main LottoMax keeps only
        // 7of7, leaving Twist and Lotto649 out.
        DrawGameDetailsResponse lottoMax = draw("LottoMax", null, "LottoMax_7of7", "LottoMax_Twist_4of4", "Lotto649_6of6");
        assertEquals(Arrays.asList("LottoMax_7of7"), column(new MainDrawBreakdown(lottoMax), 0));
        assertEquals(Arrays.asList("LottoMax_Twist_4of4"), column(new TwistBreakdown(lottoMax), 0));

        DrawGameDetailsResponse lotto4 = draw("Lotto4", null, "Lotto4_Straight", "Lotto4_FrontThree", "Lotto4_BackThree", "Lotto4_Combo", "Lotto4_Box");
        // The Lotto4 main table keeps Straight and Box and drops FrontThree, BackThree and Combo.
        assertEquals(Arrays.asList("Lotto4_Straight", "Lotto4_Box"), column(new MainDrawBreakdown(lotto4), 0));

        DrawGameDetailsResponse poker = draw("PokerLotto", null, "PokerLotto_5of5", "PokerLotto_RoyalFlush", "PokerLotto_PairsOfTenOrBetter");
        assertEquals(Arrays.asList("PokerLotto_5of5"), column(new MainDrawBreakdown(poker), 0));
        assertEquals(Arrays.asList("PokerLotto_RoyalFlush", "PokerLotto_PairsOfTenOrBetter"), column(new PokerLottoInstantDrawBreakdown(poker), 0));

        DrawGameDetailsResponse hitOrMiss = draw("HitorMiss", null, "HitorMiss_12of12", "HitorMissInstant_Triple");
        assertEquals(Arrays.asList("HitorMiss_12of12"), column(new MainDrawBreakdown(hitOrMiss), 0));
        assertEquals(Arrays.asList("HitorMissInstant_Triple"), column(new HitOrMissInstantDrawBreakdown(hitOrMiss), 0));

        DrawGameDetailsResponse salsa = draw("SalsaBingo", null, "SalsaBingo_Line");
        // Salsa and Bucko main tables come out empty; their own breakdowns hold their payouts.
        assertEquals(0, new MainDrawBreakdown(salsa).getTable().size());
        assertEquals(Arrays.asList("SalsaBingo_Line", "2", "$10"), new SalsaBreakdown(salsa).getTable().get(0));
        assertEquals(0, new MainDrawBreakdown(draw("Bucko", null, "Bucko_Game1")).getTable().size());
    }

    @Test
    public void buckoLevelsOneToThreeAreSinglesAndFourUpAreCombos() {
        DrawGameDetailsResponse bucko = draw("Bucko", null, "Bucko_Game1", "Bucko_Game3", "Bucko_Combo4", "Bucko_Combo6");
        // false gives levels 1 to 3, with level 1 shown as "1*"; true gives levels 4 and up. A
        // combo row is level, displayName, count, prize.
        assertEquals(Arrays.asList("1*", "3"), column(new BuckoBreakDown(bucko, false), 0));
        assertEquals(Arrays.asList("4", "6"), column(new BuckoBreakDown(bucko, true), 0));
        assertEquals(Arrays.asList("6", "Bucko_Combo6", "2", "$10"), new BuckoBreakDown(bucko, true).getTable().get(1));
    }

    @Test
    public void tagRowsEachDropOneMoreLeadingDigit() {
        String tagPayout = "{\"type\":\"Atlantic49_Tag\",\"displayName\":\"%s\",\"numberOfPrizes\":1,\"prizeValue\":\"100\"}";
        // Three tag rows, 6/6, 5/6 and 4/6, show 583920, 83920 and 3920, each dropping one more
        // leading digit.
        DrawGameDetailsResponse atlantic = draw("Atlantic49", String.format(tagPayout, "6/6") + "," + String.format(tagPayout, "5/6")
                + "," + String.format(tagPayout, "4/6"), "Atlantic49_6of6");
        assertEquals(Arrays.asList(Arrays.asList("6/6", "583920", "1", "$100"), Arrays.asList("5/6", "83920", "1", "$100"),
                Arrays.asList("4/6", "3920", "1", "$100")), new TagBreakdown(atlantic).getTable());
        // Without tag payouts the tag table is empty.
        assertEquals(0, new TagBreakdown(draw("Atlantic49", null, "Atlantic49_6of6")).getTable().size());
    }

    @Test
    public void stringFormatters() {
        // Lotto4 pads "73" to four digits with leading zeros, one digit per cell.
        assertEquals(Arrays.asList("0", "0", "7", "3"), StringFormatterFactory.createStringFormatter("Lotto4").getListOfWinningNumbers("73"));
        StringFormatter plain = StringFormatterFactory.createStringFormatter("LottoMax");
        // The plain formatter splits on commas and trims spaces; formatting joins with ", ".
        assertEquals(Arrays.asList("1", "2", "30"), plain.getListOfWinningNumbers("1 , 2,30"));
        assertEquals("1, 5, 9", plain.formatWinningNumbers("1,5,9"));
        // Null breakdowns give "0".
        assertEquals("0", plain.formatAtlanticBreakDowns(null));
        AtlanticBreakdowns winners = gson.fromJson("{\"atlanticBreakdown\":[{\"province\":\"NB\",\"city\":\"Moncton\",\"numberOfPrizes\":2},"
                + "{\"province\":\"West\",\"city\":\"\",\"numberOfPrizes\":1},{\"province\":\"NS\",\"city\":\"\",\"numberOfPrizes\":1,\"online\":true},"
                + "{\"province\":\"NL\",\"city\":\"Happy Valley-Goose Bay\",\"numberOfPrizes\":1}]}", AtlanticBreakdowns.class);
        // Lines are count-city, province, joined by newlines. "West" becomes "West Canada", an
        // online winner shows the web address in place of a city, and the long city name moves its
        // province to a new line.
        assertEquals("2-Moncton, NB\n1-West Canada\n1-www.alc.ca, NS\n1-Happy Valley-Goose Bay, \nNL", plain.formatAtlanticBreakDowns(winners));
        // A prize in words, not a number, is shown as it is.
        assertEquals("2 EXTRA", CurrencyFormatter.getFormattedCurrency("2 EXTRA"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void displayHandlersDrawBallsOrCardsAndAlignThemOnTablets() {
        // A set-up activity gives the themed context the handlers inflate ball and card views
        // from.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout balls = new LinearLayout(activity);
        WinningNumbersDisplayHandler lottoMax = GameDataFactory.LOTTO_MAX.getWinningNumbersDisplayHandler(balls, activity);
        lottoMax.addWinningNumbers(Arrays.asList("3", "11"));
        FrameLayout bonus = new FrameLayout(activity);
        lottoMax.addBonusNumber("07", bonus);
        // The first child row holds the balls; its second child shows "11" on the plain ball
        // drawable, and the bonus uses the bonus-ball drawable.
        TextView ball = ((ViewGroup) balls.getChildAt(0)).getChildAt(1).findViewById(R.id.winning_numbers_text_view);
        assertEquals("11", ball.getText().toString());
        assertEquals(R.drawable.winning_numbers_ball, shadowOf(ball.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.winning_numbers_bonus_ball,
                shadowOf(bonus.findViewById(R.id.winning_numbers_text_view).getBackground()).getCreatedFromResId());
        // At sw600dp, ball rows are left aligned, while card rows are centred.
        assertEquals(Gravity.LEFT, balls.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        LinearLayout cards = new LinearLayout(activity);
        // Card 1 is drawn as the two of clubs and card 52 as the ace of hearts.
        GameDataFactory.POKER_LOTTO.getWinningNumbersDisplayHandler(cards, activity).addWinningNumbers(Arrays.asList("1", "52"));
        ViewGroup row = (ViewGroup) cards.getChildAt(0);
        assertEquals(R.drawable.two_clubs, shadowOf(((ImageView) row.getChildAt(0).findViewById(R.id.winning_numbers_card)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ace_hearts, shadowOf(((ImageView) row.getChildAt(1).findViewById(R.id.winning_numbers_card)).getDrawable()).getCreatedFromResId());
        assertEquals(Gravity.CENTER_HORIZONTAL, cards.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }
}
