/*
 * Builds the alerts opt-in dialog from localised strings and passes the button pressed, as true or
 * false, to the view that was set on the fragment.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.callaria.alc.lottery.ALCLotteryApplication;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.ui.welcome.NotificationDialogView;

/**
 * First-run question whether the player wants alerts. The answer goes to the
 * NotificationDialogView; the dialog can only be left through one of its two buttons.
 */
public class NotificationDialog extends DialogFragment {

    private NotificationDialogView notificationDialogView;

    /**
     * Needs to be set before either button is pressed, because both button listeners call this
     * view when clicked.
     */
    public void setNotificationDialogView(NotificationDialogView notificationDialogView) {
        this.notificationDialogView = notificationDialogView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The TranslationManager is taken from the application's component each time the dialog is
        // built, and it supplies every text the dialog shows.
        TranslationManager translationManager =
                ALCLotteryApplication.get(getActivity()).getComponent().translationManager();
        // Set on the DialogFragment, which applies it to the dialog it shows; setting it only
        // through the AlertDialog builder would be overridden by the fragment's own value.
        setCancelable(false);
        // Each of the four keys is looked up in translationManager; the positive button sends
        // true, the negative button sends false.
        return new AlertDialog.Builder(getActivity())
                .setTitle(translationManager.getLocalisedString("lbl_alerts_title"))
                .setMessage(translationManager.getLocalisedString("lbl_alerts_optin_message"))
                .setPositiveButton(translationManager.getLocalisedString("btn_alerts_optin_yes"),
                        (dialog, which) -> notificationDialogView.setReceiveNotifications(true))
                .setNegativeButton(translationManager.getLocalisedString("btn_alerts_optin_no"),
                        (dialog, which) -> notificationDialogView.setReceiveNotifications(false))
                .create();
    }
}
