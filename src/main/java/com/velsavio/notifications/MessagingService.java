/*
 * Turns each received FCM message's data map into a VelsavioNotification and hands it to
 * MCNotification.post to be shown; the service keeps no state of its own.
 */
package com.velsavio.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the game's pushes and posts them.
 */
public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        MCNotification.post(this, new VelsavioNotification(message.getData()));
    }
}
