package com.callaria.alc.lottery.welcome;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.injection.component.ApplicationComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The Application the manifest names builds its components, reads the environment config and loads cached texts. */
@RunWith(RobolectricTestRunner.class)
public class ProcessStartTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void processStartReadsTheEnvironmentAndLoadsTheCachedTranslations() {
        ApplicationComponent first = UserSteps.component();
        // R.string.environment's config (assets config/ALC) points the app at the backend on this machine.
        assertEquals("http://127.0.0.1:" + TestBackend.PORT + "/", first.preferencesHelper().getMasUrl());
        assertEquals(TranslationManager.STRING_NOT_FOUND, first.translationManager().getLocalisedString("lbl_alerts_title"));

        AppStart.launch().waitForDialog(); // the first start has fetched and stored the translations
        first.dataManager().setTicketControlNumber("1000000011");

        ApplicationComponent next = UserSteps.newProcess();
        assertEquals("Alerts", next.translationManager().getLocalisedString("lbl_alerts_title"));
        assertEquals("", next.dataManager().getTicketControlNumber());
    }
}
