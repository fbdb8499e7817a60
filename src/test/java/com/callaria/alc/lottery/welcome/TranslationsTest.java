package com.callaria.alc.lottery.welcome;

import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Translations are cached with their Last-Modified; a later start gets 304 and shows the cached texts. */
@RunWith(RobolectricTestRunner.class)
public class TranslationsTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /** The app's HTTP log (its OkHttp logging interceptor), line by line. */
    private final List<String> wire = new ArrayList<>();
    private final Logger okHttpLog = Logger.getLogger("okhttp3.OkHttpClient");
    private final Handler recorder = new Handler() {
        @Override
        public void publish(LogRecord record) {
            synchronized (wire) {
                wire.add(record.getMessage());
            }
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @After
    public void stopRecording() {
        okHttpLog.removeHandler(recorder);
    }

    @Test
    public void aSecondStartSendsIfModifiedSinceGets304AndShowsTheCachedTexts() {
        AppStart app = AppStart.launch();
        UserSteps.firstStartToHome(app, HomeActivity.class);
        String lastModified = UserSteps.component().dataManager().getTranslationLastModified();
        assertFalse(lastModified.isEmpty());
        UserSteps.leave(app);

        UserSteps.newProcess();
        okHttpLog.addHandler(recorder);
        app = AppStart.launch();
        HomeActivity home = app.waitFor(HomeActivity.class);
        synchronized (wire) {
            assertTrue(wire.contains("If-Modified-Since: " + lastModified));
            assertTrue(wire.stream().anyMatch(line -> line.matches("<-- 304 .*translations-json.*")));
        }
        // Texts put into the views and drawer items whose id name is the translation's id.
        app.waitUntil("the jackpot label", () -> {
            TextView label = home.findViewById(R.id.lbl_jackpot_estimated_winnings);
            return label != null && label.getText().toString().equals("Estimated jackpot");
        });
        assertEquals("Winning numbers", UserSteps.drawerItem(app, R.id.btn_hamburger_winning_numbers).getTitle().toString());
    }
}
