// Stand-in for Firebase Cloud Messaging's service: no push server here, so messages reach it only
// through a direct call to onMessageReceived. Only the members the app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The real service returns its own binder; here it is null.
        return null;
    }
}
