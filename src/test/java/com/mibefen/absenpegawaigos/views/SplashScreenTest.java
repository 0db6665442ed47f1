/*
 * Checks where the splash screen leads: without a licence result it shows the licence dialog and
 * starts nothing; after a positive result it opens ActivityMain with the user's data when a login
 * is stored, and ActivityVerification when none is.
 */
package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashScreenTest extends AppTest {

    @Test
    public void refusedLicenceShowsTheDialogAndGoesNowhere() {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // Without a call to onCheckLicense, the licence dialog is all the screen shows.
        assertEquals(context().getString(R.string.check_license), awaitDialog(null, android.R.id.message));
        assertEquals(null, org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void storedLoginFetchesTheUserAndOpensMain() {
        storeLogin("budi");
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // Delivers an accepted licence result directly, without any licence check running.
        splash.onCheckLicense(true);
        Intent main = awaitStarted(splash);
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
        Bundle data = main.getBundleExtra("data");
        assertEquals("Budi Santoso", data.getString("name"));
        assertEquals("08:00", data.getString("work_start"));
    }

    @Test
    public void withoutLoginOpensVerification() {
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        splash.onCheckLicense(true);
        assertEquals(ActivityVerification.class.getName(), awaitStarted(splash).getComponent().getClassName());
    }
}
