/*
 * Confirms the user's password and records attendance for a username fixed at construction.
 * checkPwd sends that username with the EncryptHelper.md5 form of the typed password, the uid, a
 * Firebase instance token and the app version to the login endpoint, then reports the outcome
 * through stateLogin. doAbsent posts coordinates for the same username and uid. Username, uid and
 * token are set once in the constructor and shared by both requests. checkPackage reports whether
 * any package in Constant.forbidenApps is installed and logs the first match.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.helper.EncryptHelper;
import com.mibefen.absenpegawaigos.interfaces.absent_fingerprint.AbsentFingerprintPresenters;
import com.mibefen.absenpegawaigos.interfaces.absent_fingerprint.AbsentFingerprintVIew;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.User;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;

public class AbsentFingerprintPresenter implements AbsentFingerprintPresenters {
    AbsentFingerprintVIew view;
    APIService api;
    Context ctx;
    String uid;
    String username;
    String fid;
    boolean res=false;

    public AbsentFingerprintPresenter(AbsentFingerprintVIew view, APIService api, Context ctx, String uid, String username) {
        this.view = view;
        this.api = api;
        this.ctx = ctx;
        this.uid = uid;
        this.username=username;
        // Read once at construction, so this presenter keeps sending the token it had then even if
        // a new one is issued later.
        this.fid = FirebaseInstanceId.getInstance().getToken();
    }

    @Override
    public void checkPwd(String pwd) {
        view.showloading();
        // The typed password is sent only in the form EncryptHelper.md5 returns, never as entered.
        String hashedPwd = EncryptHelper.md5(pwd);
        String versionName = "";
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Same username and uid as doAbsent uses, so a confirmed login and the later attendance
        // refer to one account and device.
        Call<Response<User>> call = api.loginUser(username, hashedPwd, uid, fid, versionName);
        call.enqueue(new Callback<Response<User>>() {
            @Override
            public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
                view.hideloading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS) {
                        view.stateLogin(true);
                    } else {
                        // A refused login shows the server's message in the update dialog before
                        // reporting false; HTTP errors and transport failures report false without
                        // a message.
                        view.showUpdateDialog(response.body().getMessage());
                        view.stateLogin(false);
                    }
                } else {
                    view.stateLogin(false);
                }
            }

            @Override
            public void onFailure(Call<Response<User>> call, Throwable t) {
                view.hideloading();
                view.stateLogin(false);
            }
        });
    }

    @Override
    public void doAbsent(double longitude, double latitude) {
        // No loading indicator is shown here while both callbacks hide one, so the indicator state
        // depends on what the caller showed beforehand.
        String versionName = "";
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Call<Response<User>> call = api.doAbsent(username, String.valueOf(longitude), String.valueOf(latitude), uid, versionName);
        call.enqueue(new Callback<Response<User>>() {
            @Override
            public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
                view.hideloading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS) {
                        view.onFinish();
                    } else {
                        // Only the exact text "You are out of range!", in any letter case, goes to
                        // the plain error message; every other refusal opens the update dialog.
                        if (response.body().getMessage().equalsIgnoreCase("You are out of range!")) {
                            view.showErrorMsg(response.body().getMessage());
                        } else {
                            view.showUpdateDialog(response.body().getMessage());
                        }
                    }
                } else {
                    view.showErrorMsg(ctx.getString(R.string.general_error));
                }
            }

            @Override
            public void onFailure(Call<Response<User>> call, Throwable t) {
                view.hideloading();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    @Override
    public boolean checkPackage() {
        boolean found = false;
        PackageManager pm = ctx.getPackageManager();
        for (String apps : Constant.forbidenApps) {
            if (checkPackage(apps, pm)) {
                // Logs the matching package name at error level before stopping at the first
                // match.
                Log.e("mibefen","forbiden "+apps);
                found = true;
                break;
            }
        }
        return found;
    }

    private boolean checkPackage(String uri, PackageManager pm) {
        boolean found = true;
        try {
            // Installed means this call returns normally; only NameNotFoundException maps to
            // false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }
}
