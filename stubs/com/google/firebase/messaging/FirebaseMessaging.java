/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which no registry serves here.
 * It only keeps the topics that the app subscribes to; no message is ever sent from it.
 */
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topics subscribed to, in the order of subscription. */
    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * This returns nothing here, whereas Firebase returns a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
