package com.velsavio.notifications;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;

/**
 * The game's notifications: their channel and the push token.
 */
public class MCNotification {

    static final String CHANNEL_ID = "velsavio";

    public static void init(Intent intent) {
        Activity activity = Velsavio.getActivity();
        if (Build.VERSION.SDK_INT >= 26) {
            String name = activity.getString(activity.getResources().getIdentifier("notification_channel_name", "string", activity.getPackageName()));
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static void registerFCM() {
        final String token = FirebaseInstanceId.getInstance().getToken();
        if (token != null) {
            Velsavio.queueEvent(ThreadingContext.Main, new Runnable() {
                @Override
                public void run() {
                    nativeOnPushToken(token);
                }
            });
        }
    }

    private static native void nativeOnPushToken(String token);
}
