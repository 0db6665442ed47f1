/*
 * Holds login behind a check run by VerificationPresenter, after first asking for the SEND_SMS and
 * READ_PHONE_STATE permissions. On creation it builds a per-launch UID, shows the SENDING child
 * and requests the permissions; the outcome then shows the SEND_SMS or DECLINED child. OK and
 * Retry both ask the presenter to check. The presenter answers through showLoading, showFailed,
 * showErrorMsg or successVerification, and the last stores the number and UID, then opens
 * ActivityLogin.
 */
package com.mibefen.absenpegawaigos.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibefen.absenpegawaigos.BaseActivity;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.verification.VerificationPresenters;
import com.mibefen.absenpegawaigos.interfaces.verification.VerificationView;
import com.mibefen.absenpegawaigos.presenters.VerificationPresenter;

public class ActivityVerification extends BaseActivity implements VerificationView {

    @BindView(R.id.vaSMS) ViewAnimator va;
    @BindView(R.id.btnOK) Button btnOk;
    @BindView(R.id.progress_sms) ProgressBar progress;
    /**
     * Request code matched in onRequestPermissionsResult; results for any other code are ignored.
     */
    private static final int REQ_PERMISSION = 202;
    // child indexes of the view animator
    private static final int SEND_SMS = 0, DECLINED = 1, SENDING = 2, FAILED = 3;
    private VerificationPresenters presenters;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_verification);
        hideToolbar();
        ButterKnife.bind(this);
        // The current epoch milliseconds are appended to ANDROID_ID, so each launch of this screen
        // yields a different UID even on the same device.
        String UID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + System.currentTimeMillis();
        log(UID);
        presenters = new VerificationPresenter(getApi(), this, this, UID);
        // The SENDING child stays up until the permission outcome switches to SEND_SMS or
        // DECLINED.
        showLoading();
        rqsPermission();
    }

    @OnClick(R.id.btnRetry)
    void retry() {
        // Retry takes the same path as OK, so a failed check is just rerun.
        sendSMS();
    }

    @OnClick(R.id.btnOK)
    void sendSMS() {
        presenters.doCheck();
    }

    @OnClick(R.id.btnCancel)
    void cancel() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops polling the server once the user has left this screen.
        presenters.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION:
                // Both permissions are asked for together, but only grantResults[0], the SEND_SMS
                // result, decides the child. An empty array, as from an interrupted request,
                // counts as declined.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) va.setDisplayedChild(SEND_SMS);
                else va.setDisplayedChild(DECLINED);
                break;
        }
    }

    private void rqsPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // If either permission is missing, both are requested. If both are already held, no
            // dialog appears and the send button shows at once.
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, REQ_PERMISSION);
        } else {
            va.setDisplayedChild(SEND_SMS);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(this, msg);
    }

    @Override
    public void showLoading() {
        va.setDisplayedChild(SENDING);
    }

    @Override
    public void showFailed() {
        va.setDisplayedChild(FAILED);
    }

    @Override
    public void successVerification(String number, String UID) {
        // ActivityLogin.onCreate reads this stored uid and hands it to its presenter.
        writeConfig("number", number);
        writeConfig("uid", UID);
        Intent i = new Intent(this, ActivityLogin.class);
        startActivity(i);
        // finish keeps verification out of the back stack.
        finish();
    }

}
