/*
 * Takes a username and password, passes them to the login presenter, and on success saves the
 * login state and opens ActivityMain with the user's details. The activity is the presenter's
 * LoginView, so the presenter calls showLoading, hideLoading, showNotNullVariable, showErrorMsg or
 * onFinish back on it. The presenter gets the uid config value that
 * ActivityVerification.successVerification writes, so that screen must have run for it to be set.
 * ActivitySplashScreen reads the login and username values written in onFinish to skip this screen
 * on later starts.
 */
package com.mibefen.absenpegawaigos.views;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibefen.absenpegawaigos.BaseActivity;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.login.LoginPresenter;
import com.mibefen.absenpegawaigos.interfaces.login.LoginView;
import com.mibefen.absenpegawaigos.models.User;
import com.google.firebase.messaging.FirebaseMessaging;

public class ActivityLogin extends BaseActivity implements LoginView {

    @BindView(R.id.btnLogin) LinearLayout btnLogin;
    @BindView(R.id.etPassword) EditText password;
    @BindView(R.id.etUsername) EditText username;
    @BindView(R.id.vA) ViewAnimator va;

    private LoginPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        ButterKnife.bind(this);
        hideToolbar();
        initView(va);
        // This activity is passed twice, once as the LoginView. The uid defaults to null when no
        // verification has stored one.
        presenter = new com.mibefen.absenpegawaigos.presenters.LoginPresenter(this, getApi(), this, getConfig("uid", null));
    }

    @OnClick(R.id.btnLogin)
    void doLogin() {
        // Both texts are read as typed, with no trimming or empty check here.
        presenter.doLogin(username.getText().toString(), password.getText().toString());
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
    public void showNotNullVariable() {
        makeErrorDialog(this, getString(R.string.null_variable));
    }

    @Override
    public void showErrorMsg(String msg) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setTitle(getString(R.string.title_error));
        // OK leaves for the app's own store listing. The market: URI opens an installed store app,
        // and when no activity can handle that scheme, the https page opens instead.
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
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

    @Override
    public void onFinish(User user) {
        log(user.getFullname());
        // ActivitySplashScreen.onCheckLicense checks these two entries. With them set, the next
        // start fetches the user by the saved username instead of showing this screen.
        writeConfig("login", true);
        writeConfig("username", username.getText().toString());
        log(getConfig("username", null));
        // Only users with a client id are subscribed to a messaging topic, and the topic name is
        // that id.
        if (user.getClient_id() != null) {
            FirebaseMessaging.getInstance().subscribeToTopic(user.getClient_id());
            log(user.getClient_id());
        }
        Intent i = new Intent(this, ActivityMain.class);
        Bundle b = new Bundle();
        b.putString("name", user.getFullname());
        b.putString("position", user.getPosition());
        b.putString("location_name", user.getLocation_name());
        // Shift hours are read only when isTodayAbsent is true; otherwise both carry "-".
        // ActivitySplashScreen.onFinish builds the same data bundle with the same keys.
        if (user.isTodayAbsent()) {
            b.putString("work_start", user.getShift().getWork_hour_start());
            b.putString("work_end", user.getShift().getWork_hour_end());
        } else {
            b.putString("work_start", "-");
            b.putString("work_end", "-");
        }
        b.putString("current_date", user.getCurrentDate());
        b.putBoolean("today_absent", user.isTodayAbsent());
        i.putExtra("data", b);
        startActivity(i);
        // finish keeps login out of the back stack, so Back from ActivityMain does not return
        // here.
        finish();
    }

}
