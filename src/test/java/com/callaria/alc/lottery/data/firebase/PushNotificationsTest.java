/*
 * Delivers push messages to the app's own messaging service and checks the notification it posts.
 * deliver resolves the service class from the manifest by action and package, then runs it through
 * create, start and destroy. assertShown reads notification id 10 and checks its title, text and
 * channel, and the activity its tap opens. A message with a notification part and a data-only
 * message must give the same result.
 */
package com.callaria.alc.lottery.data.firebase;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.callaria.alc.lottery.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message, with a notification part or data only, shows and opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notificationManager = app.getSystemService(NotificationManager.class);

    @Test
    public void deliveredMessagesShowANotificationThatOpensTheApp() throws Exception {
        // Keys under gcm.notification form the notification part of a message.
        deliver(new Intent().putExtra("gcm.notification.title", "Big winner").putExtra("gcm.notification.body", "A $1M ticket was sold in Moncton."));
        assertShown("Big winner", "A $1M ticket was sold in Moncton.");
        // A data-only message carries its title and text under plain keys. It reuses id 10, so the
        // next check sees the newer notification.
        deliver(new Intent().putExtra("title", "Draw results").putExtra("message", "Lotto Max numbers are in."));
        assertShown("Draw results", "Lotto Max numbers are in.");
    }

    /** As the messaging service does: the app's service for MESSAGING_EVENT is started with the message. */
    private void deliver(Intent message) throws Exception {
        // The action plus the app's package make resolution find only the app's service for this
        // action.
        message.setAction("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveService(message, 0);
        // The resolved name is loaded and must be a Service subclass, or the cast fails here.
        Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
        // Runs one full service lifecycle for the message.
        Robolectric.buildService(type, message).create().startCommand(0, 1).destroy();
    }

    /** Android 8+ posts a notification only on an existing channel. */
    private void assertShown(String title, String text) {
        Notification shown = shadowOf(notificationManager).getNotification(10);
        assertEquals(title, shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(text, shown.extras.getString(Notification.EXTRA_TEXT));
        String channel = shown.getChannelId();
        // The channel id must be set, and a channel with that id must exist in the manager.
        assertTrue("no channel " + channel, channel != null && notificationManager.getNotificationChannel(channel) != null);
        // The intent saved in the content PendingIntent must target the welcome activity.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
