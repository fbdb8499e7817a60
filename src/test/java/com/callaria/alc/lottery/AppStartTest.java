package com.callaria.alc.lottery;

import android.app.Dialog;
import android.widget.TextView;

import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void launcherStartReachesHomeWithTheBackendsGames() {
        AppStart app = AppStart.launch();
        Dialog optIn = app.waitForDialog();
        optIn.findViewById(android.R.id.button2).performClick();
        // The backend's splash promotion shows on a first start, for promo_length, then home.
        app.waitFor(PromotionActivity.class);
        app.advance(Duration.ofSeconds(5));
        HomeActivity home = app.waitFor(HomeActivity.class);
        TextView jackpot = home.findViewById(R.id.nextjackpot_value);
        app.waitUntil("the jackpot", () -> jackpot.getText().toString().contains("60"));
        System.out.println(app.describe());
    }
}
