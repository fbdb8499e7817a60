/*
 * Drives the alert settings on phone and tablet, the weekly reminder alarms they schedule, the
 * notification a fired reminder posts, and the rescheduling after a boot. All of it is checked
 * through Robolectric shadows of AlarmManager and NotificationManager. alarms() keys each
 * scheduled alarm by its PendingIntent's request code, which the tests use as the reminder id, and
 * assertReminder checks one alarm by type, interval and first trigger. Manifest broadcasts go
 * through deliver(), which applies the platform's implicit-broadcast rule, once the @Before step
 * has unregistered the receivers Robolectric registered.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callaria.alc.lottery.AppStart;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.TestBackend;
import com.callaria.alc.lottery.UserSteps;
import com.callaria.alc.lottery.data.local.PreferencesHelper;
import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.home.tablet.HomeTabletActivity;
import com.callaria.alc.lottery.ui.notifications.alerts.BaseAlert;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import static java.util.Calendar.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alert settings, weekly draw reminders, their notification, and their restore. */
@RunWith(RobolectricTestRunner.class)
public class DrawRemindersTest {

    private static final String FIRST_LAUNCH = ".ui.notifications.FIRST_LAUNCH";
    /**
     * Seven times INTERVAL_DAY, a long: 7 × 86,400,000 = 604,800,000 ms. It is both the repeat
     * interval each reminder alarm must have and the width of the window its first trigger must
     * fall in.
     */
    private static final long WEEK = 7 * AlarmManager.INTERVAL_DAY;

    @Rule
    public final TestBackend backend = new TestBackend();

    /**
     * One application shared by the fields below; the managers come from it, so their shadows see
     * what the app scheduled and posted.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
    private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);

    /**
     * Robolectric registers the manifest's receivers as if at runtime, so it would hand BootReceiver
     * implicit broadcasts and ignore its enabled state; deliver() does what the OS does instead.
     */
    @Before
    public void leaveManifestBroadcastsToTheOs() {
        // Unregisters every receiver Robolectric matched to the FIRST_LAUNCH action, so broadcasts
        // reach manifest receivers only through deliver().
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(new Intent(FIRST_LAUNCH))) {
            app.unregisterReceiver(receiver);
        }
    }

    @Test
    public void phoneSettingsAreStoredSentToTheBackendAndScheduled() {
        // With notifications off at the system level, the screen must show its hint.
        shadowOf(notificationManager).setNotificationsEnabled(false);
        AppStart start = openAlertsFromTheDrawer(HomeActivity.class);
        Activity screen = start.waitFor(NotificationSettingsActivity.class);
        TextView hint = screen.findViewById(R.id.lbl_push_settings);
        assertTrue(hint.isShown());
        assertTrue(hint.getText().toString().contains("turned off"));

        screen.findViewById(R.id.draw_results_are_in_checkbox).performClick();
        screen.findViewById(R.id.big_winners_checkbox).performClick();
        // Waits until one sent preferences map has both flags as the string "true"; any one map
        // counts, since the two clicks may reach the backend in separate calls.
        start.waitUntil("both alerts on the backend", () -> backend.server.preferences().values().stream().anyMatch(
                sent -> "true".equals(sent.get("receiveDrawResults")) && "true".equals(sent.get("receiveLocalWinner"))));
        screen.findViewById(R.id.offers_checkbox).performClick();
        // The offers box subscribes to the single topic Offers-English and nothing else.
        assertEquals(Collections.singleton("Offers-English"), UserSteps.subscribedTopics());

        // Taken before the checkbox, so every first trigger checked below must lie within one week
        // after it.
        long since = System.currentTimeMillis();
        screen.findViewById(R.id.lottoMax_checkbox).performClick();
        // Lotto Max owns reminder ids 0 and 1, on Tuesday and Friday, and starts at 19:00.
        assertReminder(0, TUESDAY, 19, 0, since);
        assertReminder(1, FRIDAY, 19, 0, since);
        screen.findViewById(R.id.lottoMax_timer_picker).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picks 00:05; confirming moves both Lotto Max alarms to it, which the next screen shows
        // as 12:05 AM.
        picker.updateTime(0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertReminder(0, TUESDAY, 0, 5, since);
        assertReminder(1, FRIDAY, 0, 5, since);

        // Another visit to the screen shows what was stored.
        Activity again = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        for (int box : new int[] {R.id.draw_results_are_in_checkbox, R.id.big_winners_checkbox, R.id.offers_checkbox, R.id.lottoMax_checkbox}) {
            assertTrue(((CheckBox) again.findViewById(box)).isChecked());
        }
        assertEquals("12:05 AM", ((TextView) again.findViewById(R.id.lottoMax_timer_picker)).getText().toString());

        screen.findViewById(R.id.lottoMax_checkbox).performClick();
        // Unchecking Lotto Max cancels its two alarms, and no other game's reminder was on, so
        // none remain.
        assertTrue(alarms().isEmpty());
    }

    @Test
    public void leavingTheScreenBeforeAToggleIsAnsweredIsQuiet() throws Exception {
        AppStart start = openAlertsFromTheDrawer(HomeActivity.class);
        Activity screen = start.waitFor(NotificationSettingsActivity.class);
        // Replies are held so the toggle's call is still open when the screen closes.
        backend.holdReplies();
        // crashesDuring gathers the crashes thrown while the block runs; an empty list means the
        // screen closed without one.
        assertEquals(Collections.emptyList(), AppStart.crashesDuring(() -> {
            screen.findViewById(R.id.draw_results_are_in_checkbox).performClick();
            UserSteps.back(start);
            backend.release(false); // the call ends unanswered
            // Lets queued work run for a second, so a late callback would reach the closed screen
            // inside the block.
            start.keepRunning(Duration.ofSeconds(1));
        }));
        assertTrue(start.current() instanceof HomeActivity);
    }

    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land")
    public void tabletAlertsFragmentSchedulesFromTheDrawer() {
        AppStart start = openAlertsFromTheDrawer(HomeTabletActivity.class);
        start.waitUntil("the alerts fragment", () -> UserSteps.tabletFragment(start) instanceof NotificationsSettingsFragment);
        Activity screen = start.current();
        assertEquals(View.GONE, screen.findViewById(R.id.lbl_push_settings).getVisibility());
        long since = System.currentTimeMillis();
        screen.findViewById(R.id.daily_grand_checkbox).performClick();
        // Daily Grand owns ids 4 and 5, on Monday and Thursday, at the default 19:00.
        assertReminder(4, MONDAY, 19, 0, since);
        assertReminder(5, THURSDAY, 19, 0, since);
    }

    @Test
    public void optInSetsRemindersThatPostAndComeBackAfterABoot() throws Exception {
        AppStart start = AppStart.launch();
        long since = System.currentTimeMillis();
        // button1 is the dialog's positive button, accepting the opt-in.
        start.waitForDialog().findViewById(android.R.id.button1).performClick();
        start.settle();
        // Hands every broadcast the app has sent so far to the manifest receivers; deliver drops
        // implicit ones as the platform would.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            deliver(sent);
        }
        assertAllRemindersAt19(since);

        // Fires alarm 0, Lotto Max's Tuesday reminder, by delivering the intent its PendingIntent
        // saved; this must post notification 0.
        deliver(shadowOf(alarms().get(0).operation).getSavedIntent());
        Notification reminder = shadowOf(notificationManager).getNotification(0);
        assertEquals("Draw reminder", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The Lotto Max draw is tonight.", reminder.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(notificationManager.getNotificationChannel(reminder.getChannelId()));
        Intent[] opens = shadowOf(reminder.contentIntent).getSavedIntents();
        // The last of the content intent's activity intents is the one opened on top, here the
        // welcome screen.
        assertEquals(WelcomeActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());

        // Long after, the device restarts: its alarms are gone, the stored times are years old.
        for (ScheduledAlarm alarm : alarms().values()) {
            // A restart clears alarms, so every scheduled one is cancelled first.
            alarmManager.cancel(alarm.operation);
        }
        PreferencesHelper preferences = UserSteps.component().preferencesHelper();
        // A 19:00 time years in the past, stored for all three games, so rescheduling must move
        // each one forward to its next draw day.
        long stored = new GregorianCalendar(2019, MARCH, 5, 19, 0).getTimeInMillis();
        preferences.setNotificationLottoMaxReminderTime(stored);
        preferences.setNotificationLotto649ReminderTime(stored);
        preferences.setNotificationDailyGrandReminderTime(stored);
        since = System.currentTimeMillis();
        // BOOT_COMPLETED is exempt in deliver(), so it reaches the manifest receivers, which must
        // set all six alarms again within a week of since.
        deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertAllRemindersAt19(since);
    }

    /** The scheduler's rule: the draw day's first stored time still ahead, repeating weekly. */
    @Test
    public void reminderGoesToTheNextDrawDayTimeStillAhead() {
        Map<Integer, Long> scheduled = new HashMap<>();
        // The attached view is a BootReceiver whose scheduleNotification records each id and time
        // in the map instead of setting an alarm.
        NotificationSettingsPresenter presenter = NotificationSettingsPresenter_Factory.newNotificationSettingsPresenter(null, null);
        presenter.attachView(new BootReceiver() {
            @Override
            public void scheduleNotification(BaseAlert alert, int notificationId, long time) {
                scheduled.put(notificationId, time);
            }
        });
        int today = Calendar.getInstance().get(DAY_OF_WEEK);
        // An instance initializer sets the alert's fields: one draw day, today, and one alert id,
        // 0.
        BaseAlert drawToday = new BaseAlert() {{
            drawDays = new int[] {today};
            alertIds = new int[] {0};
        }};
        // Today at 00:00 has already passed, so the reminder goes to the same time seven days on.
        // Today at 23:59 is still ahead and is kept as given.
        presenter.scheduleNotification(drawToday, daysOnAt(0, 0, 0));
        assertEquals(daysOnAt(7, 0, 0), (long) scheduled.get(0));
        presenter.scheduleNotification(drawToday, daysOnAt(0, 23, 59));
        assertEquals(daysOnAt(0, 23, 59), (long) scheduled.get(0));
    }

    /**
     * Takes now moved by the given days, sets the clock to hour:minute and zeroes seconds and
     * milliseconds, so scheduled times compare exactly. For example, daysOnAt(7, 0, 0) is midnight
     * a week from today.
     */
    private static long daysOnAt(int days, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(DAY_OF_YEAR, days);
        calendar.set(HOUR_OF_DAY, hour);
        calendar.set(MINUTE, minute);
        calendar.set(SECOND, 0);
        calendar.set(MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** First start answered "no", the splash promotion, home, then the drawer's alerts item. */
    private static AppStart openAlertsFromTheDrawer(Class<? extends Activity> homeType) {
        AppStart start = AppStart.launch();
        UserSteps.firstStartToHome(start, homeType);
        UserSteps.tapDrawerItem(start, R.id.btn_hamburger_alerts);
        return start;
    }

    /**
     * Hands a broadcast to the manifest's receivers as Android 8+ does for an app targeting 26+: an
     * intent naming neither package nor component reaches none of them unless its action is exempt
     * (BOOT_COMPLETED is), and a disabled receiver gets nothing.
     */
    private void deliver(Intent intent) throws Exception {
        // An implicit intent, naming no package and no component, is dropped unless it is
        // BOOT_COMPLETED; an alarm's saved intent passes if it names either.
        if (intent.getPackage() == null && intent.getComponent() == null
                && !Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        // Each matching manifest receiver gets a fresh instance made by its no-argument
        // constructor, and onReceive is called directly with the application.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((BroadcastReceiver) Class.forName(info.activityInfo.name).newInstance()).onReceive(app, intent);
        }
    }

    /**
     * Keyed by request code; two alarms sharing one code would leave only the last one read.
     */
    private Map<Integer, ScheduledAlarm> alarms() {
        Map<Integer, ScheduledAlarm> alarms = new HashMap<>();
        for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            alarms.put(shadowOf(alarm.operation).getRequestCode(), alarm);
        }
        return alarms;
    }

    private void assertAllRemindersAt19(long since) {
        // The index is the reminder id: 0 and 1 are Tuesday and Friday, 2 and 3 Wednesday and
        // Saturday, 4 and 5 Monday and Thursday.
        int[] drawDays = {TUESDAY, FRIDAY, WEDNESDAY, SATURDAY, MONDAY, THURSDAY};
        for (int id = 0; id < drawDays.length; id++) {
            assertReminder(id, drawDays[id], 19, 0, since);
        }
    }

    /** The alarm wakes the device weekly, first on the draw day at the time, in the week after since. */
    private void assertReminder(int id, int dayOfWeek, int hour, int minute, long since) {
        ScheduledAlarm alarm = alarms().get(id);
        assertNotNull("no alarm " + id, alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(WEEK, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The first trigger must be after since and at most one week later. With since on a Monday
        // at 10:00, a Tuesday 19:00 alarm falls 33 hours in and passes, while a trigger on the
        // previous Tuesday would fail.
        assertTrue("alarm " + id + " at " + at.getTime(), alarm.getTriggerAtMs() > since && alarm.getTriggerAtMs() <= since + WEEK);
        assertEquals(dayOfWeek, at.get(DAY_OF_WEEK));
        assertEquals(hour, at.get(HOUR_OF_DAY));
        assertEquals(minute, at.get(MINUTE));
    }
}
