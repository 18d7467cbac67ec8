/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message read from the extras of
 * the messaging intent. Keys "gcm.notification.title"/"gcm.notification.body" make the
 * notification part, "from" the sender; every other string extra is the data payload.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;
    private final String from;

    public RemoteMessage(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Firebase also keeps google.*, all gcm.*, message_type and collapse_key out of the
            // data; here only gcm.notification.* and from.
            if (value instanceof String && !key.startsWith(NOTIFICATION_PREFIX) && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        String title = extras.getString(NOTIFICATION_PREFIX + "title");
        String body = extras.getString(NOTIFICATION_PREFIX + "body");
        notification = title == null && body == null ? null : new Notification(title, body);
        from = extras.getString("from");
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getFrom() {
        return from;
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
