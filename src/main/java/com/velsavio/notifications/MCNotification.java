/*
 * Handles the game's notifications along three paths. init creates the channel. When the game was
 * launched from an opened notification, it also clears the kept pushes, cancels those shown and
 * sends the opened text to native code. registerFCM sends the current push token to native code.
 * post, called for every push received, records the push and shows it under a single id, after the
 * app's Builder has shaped it.
 */
package com.velsavio.notifications;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.velsavio.framework.ThreadingContext;
import com.velsavio.framework.Velsavio;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's notifications: their channel, the push token, and the pushes shown until the player
 * opens them.
 */
public class MCNotification {

    private static final String TAG = "MCNotification";
    private static final String CHANNEL_ID = "velsavio";
    /**
     * Every push reuses this id, so each new one replaces the one shown before it.
     */
    private static final int NOTIFICATION_ID = 1;
    /** The opened notification's text, on the intent that launches the game from it. */
    private static final String EXTRA_OPENED = "com.velsavio.notifications.OPENED";

    /** The pushes not yet opened, oldest first. */
    private static final List<VelsavioNotification> kept = new ArrayList<>();

    public static void init(Intent intent) {
        // Needs Velsavio's activity, so init must run after cocojava's onCreate.
        Activity activity = Velsavio.getActivity();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; on older versions the notification is posted without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = activity.getString(activity.getResources().getIdentifier("notification_channel_name", "string", activity.getPackageName()));
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT));
        }

        // A normal launch has no such extra, so nothing is cleared or reported.
        if (intent != null && intent.hasExtra(EXTRA_OPENED)) {
            final String text = intent.getStringExtra(EXTRA_OPENED);
            // Locked on the list itself, because post may add to it from the messaging service's
            // thread.
            synchronized (kept) {
                // Opening one push counts as opening them all: the list is emptied and every shown
                // notification is cancelled.
                kept.clear();
            }
            manager.cancelAll();
            Velsavio.queueEvent(ThreadingContext.Main, new Runnable() {
                @Override
                public void run() {
                    nativeOnNotificationOpened(text);
                }
            });
        }
    }

    public static void registerFCM() {
        // getToken gives null while no token has been issued; nothing is then sent, and there is
        // no retry here.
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

    /**
     * Shows a push under the one notification id, shaped by the app's Builder. When other pushes
     * are still unopened, they all travel in the newest's grouped.
     */
    static void post(Context context, VelsavioNotification notification) {
        // The first unopened push leaves grouped empty. After that, each push gets every kept
        // push, itself included, so for A, B and C the third one carries A, B and C. Lists already
        // handed to earlier pushes are not updated.
        synchronized (kept) {
            kept.add(notification);
            if (kept.size() > 1) {
                notification.grouped.addAll(kept);
            }
        }

        // Carries the push's text, which init reads back when the game is opened from the
        // notification.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open.putExtra(EXTRA_OPENED, notification.contentText);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every push share one PendingIntent, whose
        // extra becomes the newest push's text. Auto-cancel removes the notification when it is
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notification.bigContentTitle)
                .setContentText(notification.contentText)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true);

        // Any failure in finding, loading or running the app's builder is logged, and the default
        // notification is shown anyway. A missing meta-data key gives Class.forName a null name,
        // which also ends up in this catch.
        try {
            String builderClass = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(Builder.class.getName());
            ((Builder) Class.forName(builderClass).newInstance()).build(builder, notification);
        } catch (Exception e) {
            Log.w(TAG, "The app's notification builder failed", e);
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses NOTIFICATION_ID, so this replaces any push still on screen.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static native void nativeOnPushToken(String token);

    private static native void nativeOnNotificationOpened(String text);
}
