/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification that opens
 * WelcomeActivity when tapped. onMessageReceived hands the message to sendAlert. On API 26 and
 * later, sendAlert first makes sure the reminders' channel exists. It then takes the title and
 * body from either the notification block or the data map, and posts the notification that
 * buildNotification returns. Every alert uses the same id, so a new message replaces the one
 * already on screen rather than stacking beside it.
 */
package com.callaria.alc.lottery.data.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.callaria.alc.lottery.R;
import com.callaria.alc.lottery.ui.notifications.NotificationPublisher;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;

public class AlertPushService extends FirebaseMessagingService {

    /**
     * Serves both as the notification id passed to notify and as the PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 10;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        sendAlert(remoteMessage);
    }

    private void sendAlert(RemoteMessage remoteMessage) {
        NotificationManager alertManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // From API 26 a notification shows only on an existing channel: the reminders' one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationPublisher.getManagerWithNotificationChannel(alertManager);
        }
        // Data-only messages carry title and text in the payload instead of a notification block
        if (remoteMessage.getNotification() != null) {
            notification = buildNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        } else {
            // Map.get returns null for a missing "title" or "message" key, and that null is passed
            // on as the title or text.
            notification = buildNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("message"));
        }
        alertManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Builds a notification on NotificationPublisher.CHANNEL_ID whose message text is shown both
     * collapsed and, through BigTextStyle, expanded, and which dismisses itself when tapped.
     */
    private Notification buildNotification(String title, String msg) {
        Intent notificationIntent = new Intent(this, WelcomeActivity.class);
        // With a fixed request code and FLAG_UPDATE_CURRENT, each alert updates the one existing
        // PendingIntent instead of creating another.
        PendingIntent launchIntent = PendingIntent.getActivity(getApplicationContext(),
                NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builderCompat = new NotificationCompat.Builder(this, NotificationPublisher.CHANNEL_ID);
        builderCompat.setSmallIcon(getNotificationIcon())
                .setColor(getResources().getColor(R.color.color_black))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(launchIntent);
        return builderCompat.build();
    }

    /**
     * Static, so it can be read without a service instance.
     */
    public static int getNotificationIcon() {
        return R.drawable.ic_status_icon;
    }
}
