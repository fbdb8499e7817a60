/*
 * Handles the alarm broadcast set up by NotificationScheduler and posts the Notification parcelled
 * inside it, under the id stored alongside it. On Android 8.0 (API 26) and later, it first
 * registers the channel the notification names, because on those versions a notification whose
 * channel is not registered is not shown.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationPublisher extends BroadcastReceiver {
    /**
     * NotificationScheduler sets this id on each notification it builds, so it must match the
     * channel registered here.
     */
    public static final String CHANNEL_ID = "alc_notification_channel";
    /**
     * These intent extra keys are shared with NotificationScheduler, which writes the same keys
     * this receiver reads.
     */
    static final String NOTIFICATION_ID = "notification-id";
    static final String NOTIFICATION = "notification";
    private static final String CHANNEL_NAME = "ALC Notifications";
    private static final int NOTIFICATION_IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        // A missing id falls back to 0.
        int id = intent.getIntExtra(NOTIFICATION_ID, 0);

        // Notification channels exist only from API 26 onward.
        if (isAndroidOreoOrLater()) {
            notificationManager = getManagerWithNotificationChannel(notificationManager);
        }

        notificationManager.notify(id, notification);
    }

    private boolean isAndroidOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * The channel is created on every broadcast. Creating a channel that already exists with the
     * same values does nothing, so no duplicates result. The same manager is returned for
     * chaining.
     */
    @TargetApi(26)
    public static NotificationManager getManagerWithNotificationChannel(
            NotificationManager notificationManager) {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NOTIFICATION_IMPORTANCE);
        notificationManager.createNotificationChannel(channel);
        return notificationManager;
    }
}
