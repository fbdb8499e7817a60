/*
 * Stand-in for Firebase Cloud Messaging's receiving service
 * (com.google.firebase.messaging.FirebaseMessagingService). The registry serves firebase-messaging only
 * in AndroidX-era versions (20.0.1 and up), which do not fit support library 28. As the real service
 * does, it is started with the intent that delivers a message (action
 * com.google.firebase.MESSAGING_EVENT), turns the intent's extras into a RemoteMessage and calls
 * onMessageReceived; other message types (message_type other than "gcm") are not messages. Here
 * onMessageReceived runs on the main thread, before onStartCommand returns.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            String messageType = intent.getStringExtra("message_type");
            if (messageType == null || "gcm".equals(messageType)) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
