/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging.java):
 * an Android service whose callbacks the real library calls with messages and new tokens; here
 * nothing calls them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
