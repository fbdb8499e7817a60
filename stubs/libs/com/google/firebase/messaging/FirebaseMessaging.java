/*
 * Stand-in for Firebase Cloud Messaging's topic API (com.google.firebase.messaging.FirebaseMessaging).
 * The registry serves firebase-messaging only in AndroidX-era versions (20.0.1 and up), which do not
 * fit support library 28, and there is no messaging server here. The topics this install subscribes to
 * are kept in the app's private preferences, as the server would keep them for the install.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.AppContext;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class FirebaseMessaging {

    private static final String PREFERENCES = "com.google.firebase.messaging.topics";
    private static final String KEY_TOPICS = "topics";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        updateTopics(topic, true);
    }

    public void unsubscribeFromTopic(String topic) {
        updateTopics(topic, false);
    }

    private synchronized void updateTopics(String topic, boolean subscribe) {
        SharedPreferences preferences = preferences();
        Set<String> topics = readTopics(preferences);
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        preferences.edit().putStringSet(KEY_TOPICS, topics).apply();
    }

    private static Set<String> readTopics(SharedPreferences preferences) {
        return new TreeSet<>(preferences.getStringSet(KEY_TOPICS, Collections.<String>emptySet()));
    }

    private static SharedPreferences preferences() {
        return AppContext.get().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
