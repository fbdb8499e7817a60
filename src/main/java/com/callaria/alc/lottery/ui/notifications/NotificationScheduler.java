/*
 * Schedules and cancels weekly repeating alarms that post alerts. scheduleNotification builds the
 * Notification up front, parcels it into a broadcast Intent aimed at NotificationPublisher, and
 * sets a repeating RTC_WAKEUP alarm. notificationId serves as both the PendingIntent request code
 * and the posted notification's id, so one id names one alarm. cancelNotification rebuilds a
 * matching PendingIntent with that request code. Scheduling also enables BootReceiver, since
 * alarms are cleared when the device restarts.
 */
package com.callaria.alc.lottery.ui.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.callaria.alc.lottery.ui.home.HomeActivity;
import com.callaria.alc.lottery.ui.notifications.alerts.BaseAlert;
import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotificationScheduler {
    private static final int DAYS_IN_A_WEEK = 7;
    private Context context;
    private AlarmManager alarmManager;

    public NotificationScheduler(Context context) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public void scheduleNotification(BaseAlert alert, int notificationId, long time) {

        Calendar timeWhenNotificationOccurs = new GregorianCalendar();
        timeWhenNotificationOccurs.setTimeInMillis(time);

        Intent intent = new Intent(context, NotificationPublisher.class);
        intent.putExtra(NotificationPublisher.NOTIFICATION_ID, notificationId);
        intent.putExtra(NotificationPublisher.NOTIFICATION, getNotification(alert, time));

        // With FLAG_UPDATE_CURRENT, scheduling the same id again replaces the extras of the
        // existing PendingIntent, so the alarm delivers the newest notification.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // 86,400,000 ms × 7 = 604,800,000 ms. The alarm fires first at time and then repeats
        // weekly. A time already past fires at once.
        long millisecondsInWeek = AlarmManager.INTERVAL_DAY * DAYS_IN_A_WEEK;
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, millisecondsInWeek, pendingIntent);


        // Need to enable the Boot Receiver here
        enableReceiver();

    }

    /**
     * Intent matching ignores extras, so this intent without extras matches the scheduled one when
     * the request code is the same. Cancelling stops future alarms only; a notification already
     * shown stays.
     */
    public void cancelNotification(int notificationId) {
        Intent intent = new Intent(context, NotificationPublisher.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Title, text and icon come from the alert. The when time is the scheduled time, shown on the
     * notification. Tapping dismisses the notification because of autoCancel. The channel id
     * matches the one NotificationPublisher registers.
     */
    private Notification getNotification(BaseAlert alert, long time) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(alert.getNotificationTitle());
        builder.setContentText(alert.getNotificationDescription());
        builder.setSmallIcon(alert.getNotificationImage());
        builder.setColor(0xff000000);
        builder.setContentIntent(getNotificationIntent());
        builder.setAutoCancel(true);
        builder.setWhen(time);
        builder.setShowWhen(true);
        builder.setChannelId(NotificationPublisher.CHANNEL_ID);
        return builder.build();
    }

    /**
     * A tap opens WelcomeActivity with HomeActivity's declared parent stack behind it. Request
     * code 0 with FLAG_UPDATE_CURRENT means every notification shares one content PendingIntent.
     */
    private PendingIntent getNotificationIntent() {
        Intent resultIntent = getResultIntent();

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * The enabled state persists across restarts. DONT_KILL_APP keeps the running process alive
     * while the component state changes.
     */
    private void enableReceiver() {
        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(
                receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    private Intent getResultIntent() {
        return new Intent(context, WelcomeActivity.class);
    }
}
