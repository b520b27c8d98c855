/*
 * The app names the implementing class in its manifest meta-data. MCNotification creates it
 * through its no-argument constructor and lets build change the builder just before the
 * notification is shown.
 */
package com.velsavio.notifications;

import android.support.v4.app.NotificationCompat;

/**
 * The app's own shaping of a notification before it is shown. The manifest names the class under
 * the meta-data key com.velsavio.notifications.Builder.
 */
public interface Builder {
    void build(NotificationCompat.Builder builder, VelsavioNotification velsavioNotification) throws Exception;
}
