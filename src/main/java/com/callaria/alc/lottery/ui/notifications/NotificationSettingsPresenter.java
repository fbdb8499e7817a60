/*
 * Backs the notification settings screen: it reads and writes the user's alert flags and reminder
 * times through DataManager, pushes them to an attached NotificationSettingsView, and turns them
 * into scheduled or cancelled local notifications. Reminder times are stored as millisecond
 * instants on the day they were picked; they are shown as 12-hour strings and expanded into one
 * trigger time per draw day. Toggling draw-results or big-winner alerts also sends the whole
 * preference set to the server on an IO thread, with the reply handled on the main thread. The
 * offers toggle moves the device's Firebase Messaging topic subscription to match the flag and the
 * API language. attachView must come before any method that touches the view, and detachView drops
 * pending server calls.
 */
package com.callaria.alc.lottery.ui.notifications;

import com.google.firebase.messaging.FirebaseMessaging;
import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.request.base.ApiRequest;
import com.callaria.alc.lottery.data.model.request.setPreference.SetPreferenceRequest;
import com.callaria.alc.lottery.data.model.response.setPreference.SetPreferenceResponse;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BaseObserver;
import com.callaria.alc.lottery.ui.base.BasePresenter;
import com.callaria.alc.lottery.ui.notifications.alerts.BaseAlert;
import com.callaria.alc.lottery.ui.notifications.alerts.DailyGrandAlert;
import com.callaria.alc.lottery.ui.notifications.alerts.Lotto649Alert;
import com.callaria.alc.lottery.ui.notifications.alerts.LottoMaxAlert;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsView> {

    private final DataManager dataManager;
    private final ALCLotteryAPIService apiService;
    /**
     * Null until attachView and again after detachView; every method that calls the view needs it
     * attached.
     */
    NotificationSettingsView view;
    /**
     * The preference requests on their way; two toggles can send two at once.
     */
    private final CompositeSubscription preferenceRequests = new CompositeSubscription();
    /**
     * Holds the last reply that carried no API error; it stays unset until such a reply arrives
     * and is not cleared on detach.
     */
    SetPreferenceResponse setPreferenceResponse;

    /**
     * Only the data manager and API service come through the constructor; the translation manager
     * used by the update*Alert methods is set afterwards by member injection, so it cannot be used
     * here.
     */
    @Inject
    NotificationSettingsPresenter(DataManager dataManager, ALCLotteryAPIService apiService) {
        this.dataManager = dataManager;
        this.apiService = apiService;
    }

    /**
     * Copies every stored flag into its checkbox and the three stored reminder times into their
     * labels, formatted by getFormattedTime.
     */
    void updateView() {
        view.checkDrawResultsCheckbox(dataManager.getNotificationDrawResultsAreIn());
        view.checkBigWinnersCheckbox(dataManager.getNotificationBigWinners());
        view.checkLotto649Checkbox(dataManager.getNotificationLotto649Reminder());
        view.checkLottMaxCheckbox(dataManager.getNotificationLottoMaxReminder());
        view.checkDailyGrandCheckbox(dataManager.getNotificationDailyGrandReminder());
        view.checkOffersCheckbox(dataManager.getNotificationOffers());

        setLotto649TimePickerTime();
        setLottoMaxTimePickerTime();
        setLottoDailyGrandPickerTime();
    }

    /**
     * Sends the preference set built from DataManager's current state; the subscription joins
     * preferenceRequests so that detachView can drop it.
     */
    public void makeSetPreferenceCall() {
        SetPreferenceRequest setPreferenceRequest = new SetPreferenceRequest(dataManager);
        ApiRequest apiRequest = new ApiRequest(setPreferenceRequest);

        preferenceRequests.add(this.apiService.makeSetPreferenceRequest(apiRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<SetPreferenceResponse>(dataManager) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(getErrorMessage(getError()));
                    }

                    @Override
                    public void onNext(SetPreferenceResponse responseObject) {
                        super.onNext(responseObject);
                        // The base observer handles the reply first, so isApiError and getError
                        // reflect this reply; a reply flagged as an API error is shown and not
                        // stored.
                        if (isApiError()) {
                            view.showError(getErrorMessage(getError()));
                        } else {
                            setPreferenceResponse = responseObject;
                        }
                    }
                }));
    }

    /**
     * The flag is written before the call, so the request built from DataManager already carries
     * the new value.
     */
    void setAllowDrawResultsAlert(boolean checked) {
        dataManager.setNotificationDrawResultsAreIn(checked);
        makeSetPreferenceCall();
    }

    void setAllowBigWinnersAlerts(boolean checked) {
        dataManager.setNotificationBigWinners(checked);
        makeSetPreferenceCall();
    }

    /**
     * Only stores the flag; the scheduled reminder changes when updateAlerts or
     * updateLotto649Alert runs.
     */
    void setAllowLotto649Alerts(boolean checked) {
        dataManager.setNotificationLotto649Reminder(checked);
    }

    void setAllowLottoMaxAlerts(boolean checked) {
        dataManager.setNotificationLottoMaxReminder(checked);
    }

    /**
     * Stores the time as today's date at the given hour and minute; see getMilliseconds.
     */
    void setLottoMaxAlertTime(int hour, int min) {
        dataManager.setNotificationLottoMaxReminderTime(getMilliseconds(hour, min));
    }

    void setLotto649AlertTime(int hour, int min) {
        dataManager.setNotificationLotto649ReminderTime(getMilliseconds(hour, min));
    }

    void setDailyGrandAlertTime(int hour, int min) {
        dataManager.setNotificationDailyGrandReminderTime(getMilliseconds(hour, min));
    }

    void setAllowDailyGrandAlerts(boolean checked) {
        dataManager.setNotificationDailyGrandReminder(checked);
    }

    /**
     * Persists the flag, then moves the Firebase topic subscription to match it.
     */
    public void setAllowOffers(boolean checked) {
        dataManager.setNotificationOffers(checked);
        setFirebaseTopic(checked);
    }

    /**
     * Returns the stored instant unchanged, date included, so only its hour and minute come from
     * the picker.
     */
    Calendar getLottoMaxAlertTime() {
        long alertTime = dataManager.getNotificationLottoMaxReminderTime();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(alertTime);

        return calendar;
    }

    Calendar getLotto649AlertTime() {
        long alertTime = dataManager.getNotificationLotto649ReminderTime();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(alertTime);

        return calendar;
    }

    Calendar getDailyGrandAlertTime() {
        long alertTime = dataManager.getNotificationDailyGrandReminderTime();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(alertTime);

        return calendar;
    }

    /**
     * Builds an instant on the current date in the default time zone with seconds and milliseconds
     * zeroed; for example 19 and 30 give today at 19:30:00.000.
     */
    private long getMilliseconds(int hour, int min) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    private void setLotto649TimePickerTime() {
        long alertTime = dataManager.getNotificationLotto649ReminderTime();
        String time = getFormattedTime(alertTime);
        view.setLotto649AlertTime(time);
    }

    void setLottoMaxTimePickerTime() {
        long alertTime = dataManager.getNotificationLottoMaxReminderTime();
        String time = getFormattedTime(alertTime);
        view.setLottoMaxAlertTime(time);
    }

    void setLottoDailyGrandPickerTime() {
        long alertTime = dataManager.getNotificationDailyGrandReminderTime();
        String time = getFormattedTime(alertTime);
        view.setDailyGrandAlertTime(time);
    }

    /**
     * Turns the hour and minute of a stored instant into a 12-hour label; 21:05 gives "9:05 PM"
     * and 00:30 gives "12:30 AM".
     */
    private String getFormattedTime(long alertTime) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(alertTime);

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        String hourFormat = get12HourFormat(hours);
        // AM or PM is taken from the 24-hour value before this conversion, and the zero check runs
        // after it, so noon (12 becomes 0) and midnight (0) both show as 12.
        hours = setHoursTo12HourFormat(hours);
        hours = set0HoursTo12(hours);

        return String.format("%d:%02d", hours, min) + hourFormat;
    }

    @Override
    public void attachView(NotificationSettingsView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void detachView() {
       this.view = null;
       // Replies still on their way no longer reach the view.
       preferenceRequests.clear();
    }

    /**
     * Re-derives all three reminders from the stored flags and times; it needs an attached view
     * and the injected translation manager.
     */
    void updateAlerts() {
        updateLottoMaxAlert();
        updateLotto649Alert();
        updateDailyGrandAlert();
    }

    /**
     * When enabled, schedules one notification per draw day; when disabled, cancels every id the
     * alert lists, so that list must cover each id the alert may have scheduled.
     */
    void updateLottoMaxAlert() {
        BaseAlert maxLottoAlert = new LottoMaxAlert();
        maxLottoAlert.setNotificationDescription(translationManager.getLocalisedString("notification_lottomax_draw"));
        maxLottoAlert.setNotificationTitle(translationManager.getLocalisedString("notification_draw_title"));

        if (dataManager.getNotificationLottoMaxReminder()) {
            this.scheduleNotification(maxLottoAlert, dataManager.getNotificationLottoMaxReminderTime());
        } else {
            for (int i : maxLottoAlert.getAlertId()) {
                view.cancelNotification(i);
            }
        }
    }

    void updateLotto649Alert() {
        BaseAlert loto649Alert = new Lotto649Alert();
        loto649Alert.setNotificationTitle(translationManager.getLocalisedString("notification_draw_title"));
        loto649Alert.setNotificationDescription(translationManager.getLocalisedString("notification_lotto649_draw"));

        if (dataManager.getNotificationLotto649Reminder()) {
            this.scheduleNotification(loto649Alert, dataManager.getNotificationLotto649ReminderTime());
        } else {
            for (int i : loto649Alert.getAlertId()) {
                view.cancelNotification(i);
            }
        }
    }

    void updateDailyGrandAlert() {
        BaseAlert dailyGrandAlert = new DailyGrandAlert();
        dailyGrandAlert.setNotificationTitle(translationManager.getLocalisedString("notification_draw_title"));
        dailyGrandAlert.setNotificationDescription(translationManager.getLocalisedString("notification_daily_grand_draw"));

        if (dataManager.getNotificationDailyGrandReminder()) {
            this.scheduleNotification(dailyGrandAlert, dataManager.getNotificationDailyGrandReminderTime());
        } else {
            for (int i : dailyGrandAlert.getAlertId()) {
                view.cancelNotification(i);
            }
        }
    }

    /**
     * Draw days and alert ids are read by the same index, so getAlertId needs at least as many
     * entries as getDrawDay, in matching order.
     */
    void scheduleNotification(BaseAlert alert, long alertTimeInMillis) {
        for (int i = 0; i < alert.getDrawDay().length; i++) {
            Calendar calendar = getCalendar();
            // The stored instant supplies the hour and minute, and setting DAY_OF_WEEK then moves
            // it to that weekday within the stored date's week; a time stored on a Monday at 19:30
            // with a Wednesday draw day gives that week's Wednesday at 19:30.
            calendar.setTimeInMillis(alertTimeInMillis);
            calendar.set(Calendar.DAY_OF_WEEK, alert.getDrawDay()[i]);
            calendar.set(Calendar.SECOND, 0);

            // Moves the date on by whole weeks while that weekday and time have already passed.
            Calendar triggerTime = checkCalendarDate(calendar);

            view.scheduleNotification(alert, alert.getAlertId()[i], triggerTime.getTimeInMillis());
        }
    }

    /**
     * The stored date can be weeks old, so the loop may add several weeks; it stops at the first
     * instant not earlier than now, so a time equal to now is kept.
     */
    private Calendar checkCalendarDate(Calendar calendar) {
        while (calendar.getTimeInMillis() < getCurrentTime()) {
            calendar.add(Calendar.DAY_OF_YEAR, DAYS_IN_A_WEEK);
        }
        return calendar;
    }

    private long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A new calendar in the default time zone and locale; the locale's first day of the week
     * decides which week DAY_OF_WEEK resolves into in scheduleNotification.
     */
    Calendar getCalendar () {
        return new GregorianCalendar();
    }

    /**
     * Cancels the six ids listed here without changing any stored flag, so a later updateAlerts
     * can schedule them again.
     */
    public void clearALlAlarms() {
        // Cancels every alert id in use
        view.cancelNotification(Lotto649Alert.LOTTO649_ALERT_ID_SATURDAY);
        view.cancelNotification(Lotto649Alert.LOTTO649_ALERT_ID_WEDNESDAY);
        view.cancelNotification(LottoMaxAlert.LOTTO_MAX_ALERT_ID_TUESDAY);
        view.cancelNotification(LottoMaxAlert.LOTTO_MAX_ALERT_ID_FRIDAY);
        view.cancelNotification(DailyGrandAlert.DG_ALERT_ID_MONDAY);
        view.cancelNotification(DailyGrandAlert.DG_ALERT_ID_THURSDAY);
    }

    void setFirebaseTopic(boolean checked) {
        // Both language topics are dropped first so the device ends on at most one; with checked
        // false it ends on none.
        FirebaseMessaging fireBaseMessaging = getFireBaseMessaging();
        fireBaseMessaging.unsubscribeFromTopic("Offers-French");
        fireBaseMessaging.unsubscribeFromTopic("Offers-English");
        if (checked) {
            optInOffers(fireBaseMessaging);
        }
    }

    private FirebaseMessaging getFireBaseMessaging() {
        return FirebaseMessaging.getInstance();
    }

    private void optInOffers(FirebaseMessaging fireBaseMessaging) {
        // Only the exact code "fr" picks the French topic; any other language picks English.
        if (dataManager.getApiLanguage().equals("fr")) {
            fireBaseMessaging.subscribeToTopic("Offers-French");
        } else {
            fireBaseMessaging.subscribeToTopic("Offers-English");
        }
    }

    /**
     * Hours 12 through 23 are PM and 0 through 11 are AM.
     */
    private String get12HourFormat(int hours) {
        return hours >= HOURS_IN_HALF_DAY ? " PM" : " AM";
    }

    private int set0HoursTo12(int hours) {
        return hours == 0 ? HOURS_IN_HALF_DAY : hours;
    }

    private int setHoursTo12HourFormat(int hours) {
        return hours >= HOURS_IN_HALF_DAY ? hours - HOURS_IN_HALF_DAY : hours;
    }
    /**
     * Added to DAY_OF_YEAR to move a trigger one week ahead.
     */
    private static final int DAYS_IN_A_WEEK = 7;
    private static final int HOURS_IN_HALF_DAY = 12;
}
