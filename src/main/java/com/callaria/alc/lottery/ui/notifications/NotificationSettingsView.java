/*
 * Lists what the notification settings presenter asks of its screen: set each checkbox and
 * reminder-time label, and schedule or cancel a local notification by integer id.
 */
package com.callaria.alc.lottery.ui.notifications;

import com.callaria.alc.lottery.ui.base.MvpView;
import com.callaria.alc.lottery.ui.notifications.alerts.BaseAlert;

public interface NotificationSettingsView extends MvpView {

    void checkDrawResultsCheckbox(boolean notificationDrawResultsAreIn);

    void checkBigWinnersCheckbox(boolean notificationBigWinners);

    void checkLotto649Checkbox(boolean loto649Reminder);

    void checkLottMaxCheckbox(boolean lottoMaxReminder);

    void checkDailyGrandCheckbox(boolean notificationDailyGrandReminder);

    void checkOffersCheckbox(boolean notificationOffers);

    void setLottoMaxAlertTime(String time);

    void setLotto649AlertTime(String time);

    void setDailyGrandAlertTime(String time);

    /**
     * triggerAtMillis is an epoch time in milliseconds; the presenter later passes the same ID
     * values to cancelNotification to remove these notifications.
     */
    void scheduleNotification(BaseAlert alert, int ID, long triggerAtMillis);

    void cancelNotification(int ID);
}
