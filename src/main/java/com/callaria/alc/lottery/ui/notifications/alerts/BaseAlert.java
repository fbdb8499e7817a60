/*
 * Carries the settings for one family of draw-day notifications: a subclass constructor fills two
 * arrays, the weekdays as Calendar constants and the alert ids, while title and description arrive
 * later through setters.
 */
package com.callaria.alc.lottery.ui.notifications.alerts;

import com.callaria.alc.lottery.data.firebase.AlertPushService;

public abstract class BaseAlert {

    /**
     * Read together with alertIds by position; every subclass shown gives both arrays two entries,
     * entry i of one matching entry i of the other.
     */
    protected int[] drawDays;
    protected int[] alertIds;
    protected String notificationTitle;
    protected String notificationDescription;
    /**
     * Fetched when the object is built, before any subclass constructor body runs.
     */
    protected int notificationImage = AlertPushService.getNotificationIcon();

    public BaseAlert() {
    }

    public int[] getDrawDay() {
        return drawDays;
    }

    public int[] getAlertId() {
        return alertIds;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public int getNotificationImage() {
        return notificationImage;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setNotificationDescription(String notificationDescription) {
        this.notificationDescription = notificationDescription;
    }
}
