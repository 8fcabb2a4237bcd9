/*
 * Stand-in for Firebase Cloud Messaging, which needs Google's servers: just the members
 * this app calls. The registration token is made on this device, once per process.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** The token here is made at once and never refreshed, so there is nothing to turn on. */
    public void setAutoInitEnabled(boolean enable) {
    }
}
