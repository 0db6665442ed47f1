package com.mibefen.absenpegawaigos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.mibefen.absenpegawaigos.views.ActivityMain;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** Starts the stand-in server for each test and helps to wait for its answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Takes the data from seed(), so a subclass that overrides seed() gets its own data before
        // any activity is built.
        server = new ApiServer(seed()).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected JsonObject seed() {
        return ApiServer.seed();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, as the server answers on other threads. */
    public static void await(BooleanSupplier condition) {
        // The deadline is 20 seconds; with 20 ms sleeps between polls that allows roughly a
        // thousand rounds before the test fails instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs the callbacks that other threads have posted to the main looper, which is where
            // the app updates its views.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Idles once more after the condition holds, so work posted in the same round as the
        // awaited change also runs before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the given one starts. */
    protected static Intent awaitStarted(Activity activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the shadow's queue, so the first non-null
        // result is kept in the array; a lambda cannot assign a local variable.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for a new dialog with a text in the view of that id (a progress dialog has none) and gives it. */
    protected static String awaitDialog(Dialog before, int textId) {
        // Comparing identity with before skips a dialog that was already showing; passing null as
        // before accepts any dialog, including one open before the action.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(textId) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(textId)).getText().length() > 0);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(textId)).getText().toString();
    }

    protected static String awaitDialog() {
        // Takes the dialog current at the time of the call as before, so only a dialog opened
        // afterwards can match.
        return awaitDialog(ShadowDialog.getLatestDialog(), android.R.id.message);
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The device's GPS reports this position. */
    protected static void at(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    protected static void storeLogin(String username) {
        // commit writes synchronously, so an activity built right after this call already reads
        // login, username and uid.
        context().getSharedPreferences(Constant.SHAREDPF.SPNAME, Context.MODE_PRIVATE).edit()
                .putBoolean("login", true).putString("username", username).putString("uid", "device1").commit();
    }

    protected static ActivityMain launchMain(String username) {
        storeLogin(username);
        // ActivityMain reads this bundle from the "data" extra; MainTest expects it to show the
        // name and "08:00 - 17:00" as the shift.
        Bundle b = new Bundle();
        b.putString("name", "Budi Santoso");
        b.putString("work_start", "08:00");
        b.putString("work_end", "17:00");
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class, new Intent(context(), ActivityMain.class)
                .putExtra("data", b)).setup().get();
        // Removing this intent from the queue means a later awaitStarted sees only activities the
        // test itself causes.
        shadowOf(main).getNextStartedActivity(); // the runtime permissions' request
        return main;
    }
}
