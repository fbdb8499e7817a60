package com.callaria.alc.lottery.welcome;

import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Translations are cached with their Last-Modified; a later start gets 304 and shows the cached texts. */
@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void aSecondStartSendsIfModifiedSinceGets304AndShowsTheCachedTexts() throws Exception {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class);
        String lastModified = UserSteps.component().dataManager().getTranslationLastModified();
        assertFalse(lastModified.isEmpty());
        UserSteps.leave(app);

        UserSteps.newProcess();
        backend.holdReplies();
        backend.release(true); // the calls go through at once, each one noted on its way
        app = AppStart.launch();
        HomeActivity home = app.waitFor(HomeActivity.class);
        assertTrue(backend.calls.toString(), backend.calls.contains(
                "GET /s/css/app/app-translation/en/translations-json If-Modified-Since: " + lastModified + " <- 304"));
        // Texts put into the views and drawer items whose id name is the translation's id.
        app.waitUntil("the jackpot label", () -> {
            TextView label = home.findViewById(R.id.lbl_jackpot_estimated_winnings);
            return label != null && label.getText().toString().equals("Estimated jackpot");
        });
        assertEquals("Winning numbers", UserSteps.drawerItem(app, R.id.btn_hamburger_winning_numbers).getTitle().toString());
    }
}
