package com.mibefen.absenpegawaigos.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.location.LocationManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.mibefen.absenpegawaigos.AppTest;
import com.mibefen.absenpegawaigos.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

public class AbsentTest extends AppTest {
    @Before
    public void atTheOffice() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        at(-6.2001, 106.8167);
    }

    private FragmentAbsent open() {
        ActivityMain main = launchMain("budi");
        FragmentAbsent absent = (FragmentAbsent) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The status label is filled only once the server has answered, so the tests start from a
        // known state.
        awaitStatus(absent, R.string.not_yet, R.string.hadir);
        return absent;
    }

    private static void awaitStatus(FragmentAbsent absent, int status, int button) {
        await(() -> absent.labelStatus.getText().toString().equals(context().getString(status)));
        assertEquals(context().getString(button), absent.btnAbsent.getText().toString());
    }

    /** Long-presses the button and answers the password dialog. */
    private static void absentWithPassword(FragmentAbsent absent, String password) {
        absent.btnAbsent.performLongClick();
        // The dialog is read right after the long press without waiting, so it has to open
        // synchronously.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPassword)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void checkInThenCheckOutThroughThePasswordDialog() {
        FragmentAbsent absent = open();
        absentWithPassword(absent, "secret123");
        // The same long press and password used for check-in also check out once the status has
        // become checked-in.
        awaitStatus(absent, R.string.checked_id, R.string.gohome);
        absentWithPassword(absent, "secret123");
        awaitStatus(absent, R.string.checked_out, R.string.done);
        // After check-out the button stays disabled, so a third attendance cannot be sent.
        assertFalse(absent.btnAbsent.isEnabled());
    }

    @Test
    public void longReasonIsSentAndThanked() {
        FragmentAbsent absent = open();
        absent.etReason.setText("Sick with a fever since last night.");
        absent.getView().findViewById(R.id.btnReason).performClick();
        // The thank-you text sits in the custom view R.id.dialogDesc, not in the standard message
        // view.
        assertEquals(context().getString(R.string.thank_you_do_absent), awaitDialog(null, R.id.dialogDesc));
        awaitStatus(absent, R.string.do_reason, R.string.izin);
        assertFalse(absent.btnAbsent.isEnabled());
    }

    @Test
    public void shortReasonIsRefusedAndNotSent() {
        FragmentAbsent absent = open();
        absent.etReason.setText("Sick.");
        absent.getView().findViewById(R.id.btnReason).performClick();
        // The length check happens in the app, so the refusal dialog appears and the server is
        // never asked.
        assertEquals(context().getString(R.string.length_reason_not_valid), awaitDialog(null, android.R.id.message));
        assertEquals(0, server.statusOf("budi"));
    }

    @Test
    public void wrongPasswordShowsAnErrorAndSendsNothing() {
        FragmentAbsent absent = open();
        absentWithPassword(absent, "wrong");
        assertEquals(context().getString(R.string.identity_failed), awaitDialog());
        assertEquals(0, server.statusOf("budi"));
    }

    @Test
    public void positionOutsideTheOfficeRadiusIsOutOfRange() {
        // Replaces the fix set in @Before: the latitude differs by 0.0099 degrees, about 1.1 km,
        // which the app must report as out of range.
        at(-6.2100, 106.8166);
        FragmentAbsent absent = open();
        absentWithPassword(absent, "secret123");
        assertEquals("You are out of range!", awaitDialog());
        assertEquals(0, server.statusOf("budi"));
    }

    @Test
    public void disabledGpsDisablesTheButton() {
        FragmentAbsent absent = open();
        // The button follows the provider state while the screen is open, not only when the
        // fragment starts.
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        await(() -> !absent.btnAbsent.isEnabled());
    }

    @Test
    public void installedFakeGpsAppIsRefusedBeforeAnythingIsSent() {
        PackageInfo fake = new PackageInfo();
        fake.packageName = "com.lexa.fakegps";
        // Installing a package with this name is enough; the check runs on the long press, before
        // any dialog for a password or fingerprint.
        shadowOf(context().getPackageManager()).installPackage(fake);
        FragmentAbsent absent = open();
        absent.btnAbsent.performLongClick();
        assertEquals(context().getString(R.string.fake_gps),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, server.statusOf("budi"));
    }

    @Test
    public void matchingFingerprintChecksIn() {
        // The device needs the fingerprint feature, detected hardware and at least one enrolled
        // fingerprint for this path; the long press then starts authentication instead of opening
        // the password dialog.
        shadowOf(context().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprint = Shadow.extract(context().getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        FragmentAbsent absent = open();
        absent.btnAbsent.performLongClick();
        // A successful match completes the check-in without a password ever being entered.
        fingerprint.authenticationSucceeds();
        awaitStatus(absent, R.string.checked_id, R.string.gohome);
    }
}
