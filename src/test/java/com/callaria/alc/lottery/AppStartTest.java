package com.callaria.alc.lottery;

import android.widget.TextView;

import com.callaria.alc.lottery.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void launcherStartReachesHomeWithTheBackendsGames() {
        AppStart app = AppStart.launch();
        // The first-run alerts question answered "no" (android.R.id.button2); the backend's splash
        // promotion shows on a first start, for promo_length (5 s), then home.
        HomeActivity home = UserSteps.firstStartToHome(app, HomeActivity.class);
        TextView jackpot = home.findViewById(R.id.nextjackpot_value);
        app.waitUntil("the jackpot", () -> jackpot.getText().toString().contains("60"));
        System.out.println(app.describe());
    }
}
