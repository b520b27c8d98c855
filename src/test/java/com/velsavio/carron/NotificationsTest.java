/*
 * Robolectric tests of MessagingService. Each push is a data-only RemoteMessage with a title, a
 * body and an optional summary. The service keeps a single notification: plain text for one push,
 * then a list of lines with a count once a second push arrives. Launching the game from its tap
 * intent clears it and hands the engine the latest body. shown asserts there is exactly one
 * notification. open replays the intent saved in its contentIntent through Game.launch.
 */
package com.velsavio.carron;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.velsavio.notifications.MessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private static RemoteMessage push(String body, String summary) {
        Bundle data = new Bundle();
        data.putString("title", "Carrom");
        data.putString("body", body);
        if (summary != null) {
            data.putString("summary", summary);
        }
        // Only data keys are set, so the service builds the notification itself from them.
        return new RemoteMessage(data);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification shown() {
        List<Notification> all = notifications().getAllNotifications();
        // Fails the test unless exactly one notification is posted, so each push must update that
        // notification rather than add another.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Launches the game as a tap on the shown notification does. */
    private static void open(Notification notification) throws Exception {
        Game.launch(shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void pushesAreShownGroupedUntilOpened() throws Exception {
        Game.launch(Game.launcherIntent());
        MessagingService service = Robolectric.setupService(MessagingService.class);

        service.onMessageReceived(push("Your turn", null));
        Notification alone = shown();
        assertEquals("Your turn", alone.extras.getString(Notification.EXTRA_TEXT));
        // A lone push gets plain text and no text lines.
        assertNull(alone.extras.get(Notification.EXTRA_TEXT_LINES));

        service.onMessageReceived(push("Ann sent a gift", "2 new"));
        Notification grouped = shown();
        assertArrayEquals(new CharSequence[] {"Your turn", "Ann sent a gift"}, grouped.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));
        assertEquals(2, grouped.number);
        // The summary flag comes from the push carrying a summary. The next test shows two pushes
        // without one are grouped without the flag.
        assertTrue((grouped.flags & Notification.FLAG_GROUP_SUMMARY) != 0);

        open(grouped);
        assertTrue(notifications().getAllNotifications().isEmpty());
        assertTrue(Game.engineCalls().contains("nativeOnNotificationOpened Ann sent a gift"));

        // the opened pushes are no longer kept
        service.onMessageReceived(push("New table", null));
        assertNull(shown().extras.get(Notification.EXTRA_TEXT_LINES));
        open(shown());
    }

    @Test
    public void pushesWithoutSummaryAreGroupedButNoSummary() throws Exception {
        Game.launch(Game.launcherIntent());
        MessagingService service = Robolectric.setupService(MessagingService.class);

        service.onMessageReceived(push("Your turn", null));
        service.onMessageReceived(push("Ann sent a gift", null));
        Notification grouped = shown();
        assertEquals(2, grouped.number);
        // Two pushes still give number 2, but with no summary the group-summary bit stays 0.
        assertEquals(0, grouped.flags & Notification.FLAG_GROUP_SUMMARY);
        open(grouped);
    }
}
