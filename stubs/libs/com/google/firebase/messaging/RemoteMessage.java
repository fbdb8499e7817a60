/*
 * Stand-in for a Firebase Cloud Messaging message (com.google.firebase.messaging.RemoteMessage). The
 * registry serves firebase-messaging only in AndroidX-era versions (20.0.1 and up), which do not fit
 * support library 28. A message is read from the extras of the intent that delivers it: the
 * notification part from the gcm.notification.* (or short gcm.n.*) keys, the data payload from every
 * other string extra except the messaging service's own keys (google.*, gcm.*, from, message_type,
 * collapse_key).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RemoteMessage {

    private static final List<String> NOTIFICATION_PREFIXES = Arrays.asList("gcm.notification.", "gcm.n.");
    private static final List<String> RESERVED_KEYS = Arrays.asList("from", "message_type", "collapse_key");

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        boolean hasNotification = false;
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (isNotificationKey(key)) {
                hasNotification = true;
            } else if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !RESERVED_KEYS.contains(key)) {
                data.put(key, (String) value);
            }
        }
        notification = hasNotification
                ? new Notification(notificationValue(extras, "title"), notificationValue(extras, "body"))
                : null;
    }

    private static boolean isNotificationKey(String key) {
        for (String prefix : NOTIFICATION_PREFIXES) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static String notificationValue(Bundle extras, String name) {
        for (String prefix : NOTIFICATION_PREFIXES) {
            String value = extras.getString(prefix + name);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** The data payload; empty when the message has none. */
    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
