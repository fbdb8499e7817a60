/*
 * Lets the notification dialog pass the user's choice back to its host.
 */
package com.callaria.alc.lottery.ui.welcome;

public interface NotificationDialogView {
    public void setReceiveNotifications(boolean shouldReceive);
}
