/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService. Google's library is served, but
 * it can't start without Google's build plugin, its configuration (google-services.json) and
 * Google's servers, none of which can be had here. Started with the com.google.firebase.MESSAGING_EVENT intent as the messaging
 * client would: the intent's extras become a RemoteMessage handed to onMessageReceived; an intent
 * with the NEW_TOKEN action hands its "token" extra to onNewToken.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Callbacks run on the main thread here, inside onStartCommand; Firebase calls them on a
        // background thread.
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else if (intent.getExtras() != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
