package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSmsManager;

public class VerificationTest extends AppTest {

    @Test
    public void sentSmsThatReachesTheGatewayVerifiesThePhone() {
        grant(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        ActivityVerification activity = Robolectric.buildActivity(ActivityVerification.class).setup().get();
        assertEquals(0, activity.va.getDisplayedChild());
        activity.btnOk.performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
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
        activity.onRequestPermissionsResult(202, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, activity.va.getDisplayedChild());
    }
}
