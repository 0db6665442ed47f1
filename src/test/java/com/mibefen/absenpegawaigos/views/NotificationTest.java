/*
 * Feeds data messages straight into the messaging service and checks what the app does with them.
 * A "notification" message is shown as a system notification, stored in the local database and
 * listed in the notification section, where a tap opens it and a long press deletes it. A
 * "location" message makes the app send the current position to the server under the given code.
 */
package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.helper.dbHandler;
import com.mibefen.absenpegawaigos.service.AbsentMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class NotificationTest extends AppTest {

    private static void push(String... pairs) {
        Map<String, String> data = new HashMap<>();
        // Reads the arguments as key, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) data.put(pairs[i], pairs[i + 1]);
        // Calls onMessageReceived directly, without any delivery from the messaging service.
        Robolectric.buildService(AbsentMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private static FragmentNotification openList(ActivityMain main) {
        main.bottomNav.setSelectedItemId(R.id.menuNotification);
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentNotification);
        return (FragmentNotification) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void pushedNotificationIsStoredListedAndOpened() {
        push("type", "notification", "title", "Payday", "body", "Salaries are paid");
        push("type", "notification", "title", "Meeting", "body", "All staff at 10:00");
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 1 is the second push; its PendingIntent holds the intent that opens
        // ActivityNotification.
        Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(1).contentIntent).getSavedIntent();
        assertEquals(ActivityNotification.class.getName(), tap.getComponent().getClassName());

        ActivityMain main = launchMain("budi");
        FragmentNotification list = openList(main);
        await(() -> list.rv.getChildCount() == 2);
        // Row 0 shows "Meeting", the later push, so the list puts the newest item first.
        list.rv.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        ActivityNotification shown = Robolectric.buildActivity(ActivityNotification.class, opened).setup().get();
        assertEquals("Meeting", shown.tvTitle.getText().toString());
        assertEquals("All staff at 10:00", shown.tvDesc.getText().toString());
        // The system notification carries the same description as the stored copy.
        assertEquals("All staff at 10:00", tap.getStringExtra("desc"));

        // A long press deletes the row from both the adapter and the database, leaving only
        // "Payday".
        list.rv.getChildAt(0).performLongClick();
        assertEquals(1, list.rv.getAdapter().getItemCount());
        assertEquals("Payday", new dbHandler(context()).listNotif().get(0).getTitle());
        assertEquals(1, new dbHandler(context()).listNotif().size());
    }

    @Test
    public void noNotificationsShowTheEmptyState() {
        FragmentNotification list = openList(launchMain("budi"));
        // With nothing pushed, the empty state is shown without any wait.
        assertEquals(2, list.va.getDisplayedChild());
    }

    @Test
    public void locationRequestSendsThePositionForTheCode() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        at(-6.25, 106.75);
        push("type", "location", "code", "req42");
        await(() -> server.location("req42") != null);
        // The server records the position as longitude first, then latitude.
        assertArrayEquals(new String[]{"106.75", "-6.25"}, server.location("req42"));
    }
}
