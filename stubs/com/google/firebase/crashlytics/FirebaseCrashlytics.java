/*
 * Stand-in for Firebase Crashlytics (crash reports go to Google's servers, not had here): keeps the
 * collection flag App.onCreate sets and sends nothing.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(Boolean enabled) {
        // Null means off here; Crashlytics takes null as clearing the override.
        collectionEnabled = Boolean.TRUE.equals(enabled);
    }
}
