package com.mibefen.absenpegawaigos;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ViewAnimator;

import com.mibefen.absenpegawaigos.api.APIAbadi;
import com.mibefen.absenpegawaigos.api.APIClient;
import com.mibefen.absenpegawaigos.api.APIGos;
import com.mibefen.absenpegawaigos.api.APIService;

/**
 * Shared by the app's activities: API clients, stored settings, dialogs and ViewAnimator states.
 */
public class BaseActivity extends AppCompatActivity {

    public APIService getApi() {
        return APIClient.getApi();
    }

    public APIGos getApiGos() {
        return APIClient.getApiGos();
    }

    public APIAbadi getApiAbadi() {
        return APIClient.getApiAbadi();
    }

    private SharedPreferences getPreferences() {
        return getSharedPreferences(Constant.SHAREDPF.SPNAME, MODE_PRIVATE);
    }

    public boolean getConfig(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public String getConfig(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void writeConfig(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public void writeConfig(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public void hideToolbar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.hide();
    }

    public void showHomeButton() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) bar.setDisplayHomeAsUpEnabled(true);
    }

    public void makeErrorDialog(Context context, String msg) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_error)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void initLoading(ViewAnimator va) {
        va.setDisplayedChild(Constant.VIEW.LOADING);
    }

    public void initView(ViewAnimator va) {
        va.setDisplayedChild(Constant.VIEW.PARENT);
    }

    public void log(String msg) {
        if (Constant.DEBUG) Log.d(Constant.DEBUG_NAME, String.valueOf(msg));
    }
}
