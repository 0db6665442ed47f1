package com.mibefen.absenpegawaigos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start, not a test (the build leaves it out of the test run): with the stand-in
 * server up, it launches the app's launcher activity as Android would and prints what it shows.
 */
public class AppRun extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server: " + System.getProperty("absen.base_url"));
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName());
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(activity).peekNextStartedActivity() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("The screen shows a dialog: " + title.getText() + ": " + message.getText());
        } else {
            System.out.println("The app opens " + shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());
        }
    }
}
