/*
 * Fills in the login form and presses the button, then checks the outcome. A right password must
 * store the login in the shared preferences, subscribe to the messaging topic and start
 * ActivityMain with the user's bundle. A wrong password shows the server's message and starts
 * nothing, and an empty field is refused by the app itself.
 */
package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    private ActivityLogin login(String username, String password) {
        // setup takes the activity through create, start and resume, so the views are bound before
        // the fields are filled.
        ActivityLogin activity = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        activity.username.setText(username);
        activity.password.setText(password);
        activity.btnLogin.performClick();
        return activity;
    }

    @Test
    public void rightPasswordStoresTheLoginSubscribesAndOpensMain() {
        ActivityLogin activity = login("budi", "secret123");
        Intent main = awaitStarted(activity);
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        assertEquals("Budi Santoso", main.getBundleExtra("data").getString("name"));
        SharedPreferences prefs = context().getSharedPreferences(Constant.SHAREDPF.SPNAME, Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("login", false));
        assertEquals("budi", prefs.getString("username", null));
        // Login also subscribes to the topic "client1", which the stubbed messaging instance
        // records.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("client1"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ActivityLogin activity = login("budi", "wrong");
        assertEquals("Wrong username or password", awaitDialog());
        // The wait for the dialog has already run the looper, so a null here means no activity was
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnythingIsSent() {
        login("budi", "");
        // null as before accepts the dialog even if it opened during the click itself.
        assertEquals(context().getString(R.string.null_variable), awaitDialog(null, android.R.id.message));
    }
}
