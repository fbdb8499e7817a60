/*
 * Robolectric tests of the first-run alerts question. On yes, the test checks the dialog texts,
 * then checks that the first-launch broadcast resolves to BootReceiver and names the app's
 * package. It then checks the preferences that reached the backend, the one topic taken and the
 * six weekly alarms. On no, it checks that false was sent with no topic and no alarm, then
 * relaunches and counts shown dialogs to show the question is not asked again. Both tests read the
 * backend's preferences record, keyed by this install's client id, through sentPreferences.
 */
package com.callaria.alc.lottery.welcome;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.notifications.BootReceiver;
import com.callaria.alc.lottery.ui.splashpromotion.PromotionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run alerts question, once; yes sends the preferences, takes the offers topic and sets the reminders. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunOptInTest {

    /**
     * The backend keeps a preferences record per client id, which these tests read back.
     */
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void yesSendsThePreferencesSubscribesToOffersAndSetsTheReminders() {
        AppStart app = AppStart.launch();
        // waitForDialog stops on the opt-in question before anything is answered.
        app.waitForDialog();
        assertTrue(app.visibleTexts().containsAll(Arrays.asList("Alerts",
                "Would you like draw results, big winner news and draw reminders?", "Yes", "No")));
        // On Android 8+ a manifest receiver gets a broadcast only while enabled and only when the
        // broadcast names its app; Robolectric enforces neither, so both are checked here.
        Intent firstLaunch = new Intent(".ui.notifications.FIRST_LAUNCH");
        // get(0) takes the first receiver the manifest declares for the FIRST_LAUNCH action; it
        // must be BootReceiver.
        assertEquals(BootReceiver.class.getName(), app.current().getPackageManager()
                .queryBroadcastReceivers(firstLaunch, 0).get(0).activityInfo.name);
        UserSteps.answerOptIn(app, true);
        app.waitFor(PromotionActivity.class);
        // Every FIRST_LAUNCH broadcast the app sent must name the app's package; broadcasts with
        // other actions are skipped.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (firstLaunch.getAction().equals(broadcast.getAction())) {
                assertEquals(app.current().getPackageName(), broadcast.getPackage());
            }
        }

        Map<String, String> sent = sentPreferences(app);
        // Yes sends "true" for draw results and local winner; the values arrive as strings.
        assertEquals("true", sent.get("receiveDrawResults"));
        assertEquals("true", sent.get("receiveLocalWinner"));
        assertEquals(Collections.singleton("Offers-English"), UserSteps.subscribedTopics());
        // Lotto Max, Lotto 6/49 and Daily Grand reminders: two weekly alarms each.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = alarms();
        // Six alarms, two weekly ones for each of three games; the first repeats every seven days,
        // counted in milliseconds.
        assertEquals(6, alarms.size());
        assertEquals(7 * AlarmManager.INTERVAL_DAY, alarms.get(0).getIntervalMs());
    }

    @Test
    public void noSetsNoneAndTheQuestionIsNotAskedAgain() {
        AppStart app = AppStart.launch();
        // After firstStartToHome the backend holds "false" for both preferences, and no topic or
        // alarm exists.
        UserSteps.firstStartToHome(app, HomeActivity.class);
        Map<String, String> sent = sentPreferences(app);
        assertEquals("false", sent.get("receiveDrawResults"));
        assertEquals("false", sent.get("receiveLocalWinner"));
        assertTrue(UserSteps.subscribedTopics().isEmpty());
        assertTrue(alarms().isEmpty());

        UserSteps.leave(app);
        // The dialog count is taken before the relaunch, so any new question dialog would raise
        // it.
        int dialogs = ShadowDialog.getShownDialogs().size();
        app = AppStart.launch();
        app.waitFor(HomeActivity.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    private Map<String, String> sentPreferences(AppStart app) {
        // The client id keys the backend's record; waitUntil is needed because the answer reaches
        // the backend some time after the tap.
        String clientId = UserSteps.component().dataManager().getMcloudId();
        app.waitUntil("the preferences at the backend", () -> backend.server.preferences().containsKey(clientId));
        return backend.server.preferences().get(clientId);
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // Robolectric's shadow AlarmManager lists the alarms the app scheduled.
        AlarmManager alarmManager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        return shadowOf(alarmManager).getScheduledAlarms();
    }
}
