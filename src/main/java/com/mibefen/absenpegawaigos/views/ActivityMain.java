package com.mibefen.absenpegawaigos.views;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibefen.absenpegawaigos.BaseActivity;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.absent_fingerprint.AbsentFingerprintPresenters;
import com.mibefen.absenpegawaigos.interfaces.absent_fingerprint.AbsentFingerprintVIew;
import com.mibefen.absenpegawaigos.presenters.AbsentFingerprintPresenter;

/**
 * Main screen: the user's summary from the "data" bundle, five sections behind a bottom
 * navigation, and the identity check that precedes a check-in or check-out.
 */
public class ActivityMain extends BaseActivity implements AbsentFingerprintVIew {

    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvPosition) TextView tvPosition;
    @BindView(R.id.tvLocation) TextView tvLocation;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvShift) TextView tvShift;
    @BindView(R.id.bottomNav) BottomNavigationView bottomNav;

    private static final int REQ_PERMISSION = 203;
    private AbsentFingerprintPresenters presenter;
    private FragmentAbsent fragmentAbsent;
    private ProgressDialog progress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        hideToolbar();
        ButterKnife.bind(this);
        Bundle b = getIntent().getBundleExtra("data");
        tvName.setText(b.getString("name"));
        tvPosition.setText(b.getString("position"));
        tvLocation.setText(b.getString("location_name"));
        tvDate.setText(b.getString("current_date"));
        tvShift.setText(b.getString("work_start") + " - " + b.getString("work_end"));
        presenter = new AbsentFingerprintPresenter(this, getApi(), this, getConfig("uid", null), getConfig("username", null));
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                return showSection(item.getItemId());
            }
        });
        showSection(R.id.menuAbsent);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_PERMISSION);
    }

    private boolean showSection(int itemId) {
        Fragment f;
        switch (itemId) {
            case R.id.menuNews:
                f = FragmentNews.newInstance();
                break;
            case R.id.menuNotification:
                f = FragmentNotification.newInstance();
                break;
            case R.id.menuProfile:
                f = FragmentProfile.newInstance();
                break;
            case R.id.menuSalary:
                f = FragmentInvoice.newInstance();
                break;
            default:
                f = fragmentAbsent = FragmentAbsent.newInstance();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container, f).commit();
        return true;
    }

    /**
     * Called by FragmentAbsent on a long press. A fake-GPS app stops it; otherwise the user
     * proves who they are by fingerprint where one is enrolled, else by password.
     */
    public void actionFingerprint() {
        if (presenter.checkPackage()) {
            showErrorMsg(getString(R.string.fake_gps));
            return;
        }
        FingerprintManagerCompat fingerprint = FingerprintManagerCompat.from(this);
        if (fingerprint.isHardwareDetected() && fingerprint.hasEnrolledFingerprints()) {
            final CancellationSignal cancel = new CancellationSignal();
            final AlertDialog fingerprintDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.fingerprint_title)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancel.cancel();
                        }
                    })
                    .show();
            fingerprint.authenticate(null, 0, cancel, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    fingerprintDialog.dismiss();
                    stateLogin(true);
                }

                @Override
                public void onAuthenticationFailed() {
                    stateLogin(false);
                }
            }, null);
        } else {
            final EditText password = new EditText(this);
            password.setId(R.id.etPassword);
            password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            password.setHint(R.string.password);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.password)
                    .setView(password)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.checkPwd(password.getText().toString());
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    @Override
    public void stateLogin(boolean success) {
        if (success) {
            showloading();
            presenter.doAbsent(fragmentAbsent.longitude, fragmentAbsent.latitude);
        } else {
            showErrorMsg(getString(R.string.identity_failed));
        }
    }

    @Override
    public void onFinish() {
        fragmentAbsent.onFinish();
    }

    @Override
    public void showUpdateDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showloading() {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
        }
        progress.show();
    }

    @Override
    public void hideloading() {
        if (progress != null) progress.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(this, msg);
    }
}
