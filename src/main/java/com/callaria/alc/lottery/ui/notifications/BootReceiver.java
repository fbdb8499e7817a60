/*
 * Rebuilds scheduled alerts when the device finishes booting or when the first-launch action
 * arrives. It creates a NotificationScheduler, injects the presenter, attaches itself as the
 * presenter's view, clears all alarms and then asks the presenter to update alerts. The receiver
 * acts as a view only to pass schedule and cancel requests on to the scheduler. All checkbox,
 * alert-time and error callbacks are empty because nothing is displayed. The scheduler is created
 * before updateAlerts runs, since scheduling requests are forwarded to it.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.ui.notifications.alerts.BaseAlert;

import javax.inject.Inject;

public class BootReceiver extends BroadcastReceiver implements NotificationSettingsView {

    @Inject
    NotificationSettingsPresenter presenter;
    /**
     * This field is not injected. It is set in onReceive before the presenter is attached, so
     * forwarded schedule and cancel calls find it ready.
     */
    NotificationScheduler notificationScheduler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only these two actions trigger the rebuild. Any other broadcast reaching this receiver
        // is ignored.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED") || intent
                .getAction().equals(".ui.notifications.FIRST_LAUNCH")) {
            notificationScheduler = new NotificationScheduler(context);
            ((ALCLotteryApplication) context.getApplicationContext()).getComponent().inject
                    (this);
            presenter.attachView(this);
            // Clearing first means updateAlerts starts from an empty set of alarms rather than
            // adding to whatever is still registered.
            presenter.clearALlAlarms();
            presenter.updateAlerts();
            Log.d("BOOT_RECEIVER", "BOOT DETECTED!");
        }
    }

    /**
     * The settings-screen callbacks have nothing to show in a receiver, so they are left empty.
     */
    @Override
    public void checkDrawResultsCheckbox(boolean isContained) {

    }

    @Override
    public void checkOffersCheckbox(boolean isContained) {

    }

    @Override
    public void checkBigWinnersCheckbox(boolean isContained) {

    }

    @Override
    public void setLotto649AlertTime(String time) {

    }

    @Override
    public void checkLotto649Checkbox(boolean isContained) {

    }

    @Override
    public void checkLottMaxCheckbox(boolean isContained) {

    }

    @Override
    public void checkDailyGrandCheckbox(boolean isContained) {

    }

    @Override
    public void setDailyGrandAlertTime(String time) {

    }

    @Override
    public void setLottoMaxAlertTime(String time) {

    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * Scheduling and cancelling are the only callbacks with effect here. They go straight to the
     * scheduler created in onReceive.
     */
    @Override
    public void scheduleNotification(BaseAlert alert, int notificationId, long time) {
        notificationScheduler.scheduleNotification(alert, notificationId, time);
    }

    @Override
    public void cancelNotification(int notificationId) {
        notificationScheduler.cancelNotification(notificationId);
    }
}
