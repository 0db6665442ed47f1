/*
 * Picks the first screen at launch. MainPresenter checks the license and reports through
 * onCheckLicense. With an active license and a stored login flag, it fetches the user by the saved
 * username, and onFinish opens ActivityMain. Without the flag the user goes to
 * ActivityVerification, and an inactive license keeps the user here with an error dialog.
 */
package com.mibefen.absenpegawaigos.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibefen.absenpegawaigos.BaseActivity;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.main.MainPresenters;
import com.mibefen.absenpegawaigos.interfaces.main.MainView;
import com.mibefen.absenpegawaigos.models.User;
import com.mibefen.absenpegawaigos.presenters.MainPresenter;

public class ActivitySplashScreen extends BaseActivity implements MainView {

    @BindView(R.id.IvCompanyLogos) ImageView ivCompanyLogo;
    private Context ctx;
    private MainPresenters presenters;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splashscreen);
        hideToolbar();
        ctx = this;
        ButterKnife.bind(this);
        // Both API objects come from BaseActivity; the presenter calls back on this activity as
        // its MainView.
        presenters = new MainPresenter(getApi(), getApiAbadi(), this, ctx);
        presenters.getLicense();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onFinish(User user) {
        Intent i = new Intent(this, ActivityMain.class);
        Bundle b = new Bundle();
        b.putString("name", user.getFullname());
        b.putString("position", user.getPosition());
        b.putString("location_name", user.getLocation_name());
        // Same bundle as ActivityLogin.onFinish: shift hours only when isTodayAbsent is true,
        // otherwise "-" for both, and the whole bundle goes under the data extra.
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
        finish();
    }

    @Override
    public void onCheckLicense(boolean active) {
        if (active) {
            // The flag and username are what ActivityLogin.onFinish writes. A missing flag counts
            // as false and a missing username as null.
            if (getConfig("login", false)) presenters.getData(getConfig("username", null));
            else {
                Intent i = new Intent(this, ActivityVerification.class);
                startActivity(i);
                // finish keeps the splash screen out of the back stack.
                finish();
            }
        } else {
            showErrorMsg(getString(R.string.check_license));
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(this, msg);
    }

}
