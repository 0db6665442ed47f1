/*
 * Tests the phone verification screen, whose view switcher shows 0 ready, 1 permissions declined,
 * 2 waiting, 3 failed. Pressing OK sends an SMS that begins with "absent" followed by a uid, and
 * the screen's presenter then polls the server until the number is known, counting its tries. The
 * server failure case reads and sets the presenter's private tries field through reflection, and
 * the last test checks that destroying the activity shuts the presenter's executor down.
 */
package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.SmsManager;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.presenters.VerificationPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

public class VerificationTest extends AppTest {

    @Test
    public void sentSmsThatReachesTheGatewayVerifiesThePhone() {
        grant(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        ActivityVerification activity = Robolectric.buildActivity(ActivityVerification.class).setup().get();
        assertEquals(0, activity.va.getDisplayedChild());
        activity.btnOk.performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // The text after the six-letter prefix is the uid the app stores once verified.
        assertEquals("absent", sms.getText().substring(0, 6));
        server.receiveSms("081234567890", sms.getText());

        assertEquals(ActivityLogin.class.getName(), awaitStarted(activity).getComponent().getClassName());
        SharedPreferences prefs = context().getSharedPreferences(Constant.SHAREDPF.SPNAME, Context.MODE_PRIVATE);
        assertEquals("081234567890", prefs.getString("number", null));
        assertEquals(sms.getText().substring(6), prefs.getString("uid", null));
    }

    @Test
    public void declinedPermissionsShowTheDeclinedState() {
        ActivityVerification activity = Robolectric.buildActivity(ActivityVerification.class).setup().get();
        // Both permissions denied under request code 202 switch the screen to its declined state.
        activity.onRequestPermissionsResult(202, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, activity.va.getDisplayedChild());
    }

    @Test
    public void aPermissionStillMissingIsRequested() {
        grant(Manifest.permission.READ_PHONE_STATE);
        ActivityVerification activity = Robolectric.buildActivity(ActivityVerification.class).setup().get();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.SEND_SMS));
        // While a permission is still being requested, the screen shows its waiting state.
        assertEquals(2, activity.va.getDisplayedChild());
    }

    /** The declared field of that name, made accessible. */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void anUnreachableServerCountsTowardsTheTriesAndRetryStartsAgain() throws Exception {
        grant(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        ActivityController<ActivityVerification> controller = Robolectric.buildActivity(ActivityVerification.class).setup();
        ActivityVerification activity = controller.get();
        // presenters and tries are private, so they are reached through reflection.
        Object presenter = field(ActivityVerification.class, "presenters").get(activity);
        Field tries = field(VerificationPresenter.class, "tries");
        server.stop();
        activity.btnOk.performClick();
        tries.setInt(presenter, 21); // the last try; the first poll's answer still waits for the main looper
        // The failed last try brings the screen to its failed state, 3.
        await(() -> activity.va.getDisplayedChild() == 3);

        activity.findViewById(R.id.btnRetry).performClick();
        // The wait ends once tries leaves 1, and the assertion then requires exactly 2, with the
        // screen back in its waiting state.
        await(() -> readInt(tries, presenter) != 1);
        assertEquals(2, readInt(tries, presenter));
        assertEquals(2, activity.va.getDisplayedChild());
        // Destroying the activity stops the polling, so no executor keeps running after the test.
        controller.pause().stop().destroy();
    }

    private static int readInt(Field field, Object owner) {
        try {
            return field.getInt(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void leavingTheScreenStopsPolling() throws Exception {
        grant(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        ActivityController<ActivityVerification> controller = Robolectric.buildActivity(ActivityVerification.class).setup();
        controller.get().btnOk.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again only once the looper has run
        Object presenter = field(ActivityVerification.class, "presenters").get(controller.get());
        controller.pause().stop().destroy();
        // Destroying the activity must shut down the presenter's executor, so no poll runs after
        // the screen is gone.
        assertTrue(((ScheduledExecutorService) field(VerificationPresenter.class, "executor").get(presenter)).isShutdown());
    }
}
