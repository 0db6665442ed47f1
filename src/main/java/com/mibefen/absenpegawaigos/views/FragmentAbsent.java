/*
 * Screen for recording attendance. The presenter is built in onCreate and first asked for state in
 * onCreateView with the stored username; its answers come back through the AbsenView callbacks
 * that set the status text and button label and enable or disable the attendance button. The user
 * can also send a written reason instead of attending. onFinish asks the presenter again after a
 * submission so the screen shows the new state. A long press hands off to the host activity's
 * fingerprint step, while a GPS listener keeps the latest coordinates in latitude and longitude.
 */
package com.mibefen.absenpegawaigos.views;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.mibefen.absenpegawaigos.BaseFragment;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.absent.AbsenPresenters;
import com.mibefen.absenpegawaigos.interfaces.absent.AbsenView;
import com.mibefen.absenpegawaigos.presenters.AbsenPresenter;

public class FragmentAbsent extends BaseFragment implements AbsenView {

    /**
     * Obtained in onCreateView, which the fragment lifecycle runs before onResume, where it is
     * first used.
     */
    private LocationManager lm;
    /**
     * Latest GPS coordinates, written only by locationListener; they stay 0.0 until a fix arrives.
     */
    double latitude;
    double longitude;
    private Location location;
    private AbsenPresenters presenters;
    private ActivityMain activity;

    @BindView(R.id.btnAbsent) Button btnAbsent;
    @BindView(R.id.labelStatus) TextView labelStatus;
    @BindView(R.id.vA) ViewAnimator va;
    @BindView(R.id.etReason) EditText etReason;

    public static FragmentAbsent newInstance(){
        return new FragmentAbsent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter needs the context and the API client from BaseFragment, so it is created
        // once per fragment instance, not per inflated view.
        presenters = new AbsenPresenter(this,getApi(),getContext());
        // The cast assumes the host is ActivityMain, and any other host activity makes it throw
        // ClassCastException; doAbsent depends on this reference.
        activity = ((ActivityMain)getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_absent, container, false);
        ButterKnife.bind(this,v);
        lm = (LocationManager) getActivity()
                .getSystemService(Context.LOCATION_SERVICE);
        // Requests the stored user's current attendance state; the results arrive asynchronously
        // through the AbsenView callbacks below.
        presenters.onStart(getConfig("username",null));
        return v;
    }

    /**
     * Listens to the GPS once the location permission is granted, starting from the last known fix.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Passes the cached fix through the listener so coordinates are set before the first
            // live update; a null result means the provider has no fix yet.
            if (location != null) locationListener.onLocationChanged(location);
            // Zero minimum time and zero minimum distance ask for every update the GPS provider
            // produces.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    @OnLongClick(R.id.btnAbsent)
    boolean doAbsent(){
        // The actual check-in continues in the activity's fingerprint flow, not in this fragment.
        activity.actionFingerprint();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    @OnClick(R.id.btnReason)
    void doReason(){
        // The reason must be at least 30 characters long: a 30-character text is sent, while 29
        // characters shows the length error dialog.
        if(etReason.getText().length() >= 30){
            presenters.sendAbsenReason(getConfig("username",null),etReason.getText().toString());
        }else{
            makeErrorDialog(getActivity(),getString(R.string.length_reason_not_valid));
        }
    }

    @Override
    public void showLoading() {
        initLoading(va);
    }

    @Override
    public void hideLoading() {
        initView(va);
    }

    @Override
    public void onFinish() {
        showSuccessDialog(getString(R.string.thank_you_do_absent));
        // Reloads the state after a submission so the button and the status label match the new
        // record.
        presenters.onStart(getConfig("username",null));
    }

    @Override
    public void canDoAbsent() {
        btnAbsent.setEnabled(true);
    }

    @Override
    public void cantDoAbsent() {
        btnAbsent.setEnabled(false);
    }

    @Override
    public void showSuccessDialog(String msg) {
        makeSuccessDialog(msg);
    }

    @Override
    public void setStatus(String msg) {
        labelStatus.setText(msg);
    }

    @Override
    public void setButton(String msg) {
        btnAbsent.setText(msg);
    }

    @Override
    public void showErrorMsg(String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setTitle(getString(R.string.title_error));
        // OK opens this app's store listing. The market scheme targets an installed store app, and
        // if no activity handles it, the web URL opens in a browser instead.
        alertDialogBuilder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                final String appPackageName = getContext().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Only records coordinates; it never triggers a submission itself.
     */
    private final LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            longitude = location.getLongitude();
            latitude = location.getLatitude();
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onProviderDisabled(String provider) {
            // Losing GPS disables the attendance button until canDoAbsent is called again.
            Toast.makeText(getContext(), "GPS is Disabled.Please enable GPS", Toast.LENGTH_SHORT).show();
            cantDoAbsent();
        }
    };
}
