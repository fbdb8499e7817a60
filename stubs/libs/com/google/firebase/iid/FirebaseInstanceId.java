/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId). The registry serves
 * it only in AndroidX-era versions (19.0.0 and up), which do not fit support library 28. No Firebase
 * server can issue a push token here, so getToken() answers null, as the real one does before a token
 * has been produced.
 */
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
