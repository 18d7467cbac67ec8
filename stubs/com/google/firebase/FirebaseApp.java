/*
 * Stand-in for Firebase's FirebaseApp, which needs Google's build plugin and servers: the one call
 * App.onCreate makes, doing nothing but keeping the instance.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        // Never null here; Firebase returns null without its configuration.
        if (instance == null) instance = new FirebaseApp();
        return instance;
    }
}
