/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no
 * registry here serves. It only gives the app's code the classes it names: there is no Firebase
 * project or server behind it, so no token is ever issued (getToken fails) and no message ever
 * arrives. The app's messaging service and token holder compile and run against it unchanged.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's token; the stand-in's task fails: no token can be issued. */
    public Task<String> getToken() {
        return Task.forException(new IllegalStateException("Firebase messaging is not available in this build"));
    }
}
