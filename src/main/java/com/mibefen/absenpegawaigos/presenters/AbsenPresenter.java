/*
 * Drives an attendance screen. Each of the three network methods shows a loading indicator, sends
 * one asynchronous Retrofit request through APIService, then on reply hides the indicator and
 * gives AbsenView a success call, the server's message, or the general error string. onStart reads
 * the current attendance state and sets the status text, button label and whether attendance can
 * be taken; doAbsent and sendAbsenReason then submit coordinates or a written reason. checkPackage
 * separately reports whether any package listed in Constant.forbidenApps is installed.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.interfaces.absent.AbsenPresenters;
import com.mibefen.absenpegawaigos.interfaces.absent.AbsenView;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.StatusAbsent;
import com.mibefen.absenpegawaigos.models.User;

import retrofit2.Call;
import retrofit2.Callback;

public class AbsenPresenter implements AbsenPresenters {
    AbsenView view;
    APIService api;
    Context ctx;
    String uid;

    public AbsenPresenter(AbsenView view, APIService api, Context ctx) {
        this.view = view;
        this.api = api;
        this.ctx = ctx;
        // ANDROID_ID is read once here and reused, so doAbsent and sendAbsenReason both identify
        // the device with the same value.
        this.uid = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void doAbsent(String username, double longitude, double latitude) {
        view.showLoading();
        // Stays empty if the app's own package lookup fails; the request is still sent, just with
        // a blank version.
        String versionName = "";
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Coordinates are sent as decimal text from String.valueOf, so longitude 106.8 goes as
        // "106.8".
        Call<Response<User>> call = api.doAbsent(username, String.valueOf(longitude), String.valueOf(latitude), uid, versionName);
        call.enqueue(new Callback<Response<User>>() {
            @Override
            public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
                // Hidden before any branch so the indicator clears on every reply path.
                view.hideLoading();
                // isSuccessful only means an HTTP 2xx status; the body's own status field then
                // separates an accepted check from a refusal, whose server message is shown
                // unchanged.
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS) {
                        view.onFinish();
                    } else {
                        view.showErrorMsg(response.body().getMessage());
                    }
                } else {
                    view.showErrorMsg(ctx.getString(R.string.general_error));
                }
            }

            @Override
            public void onFailure(Call<Response<User>> call, Throwable t) {
                view.hideLoading();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    @Override
    public void sendAbsenReason(String username, String reason) {
        view.showLoading();
        // Sends the reason with the username and device uid; no coordinates or app version go with
        // it.
        Call<Response<User>> call = api.doReason(username, reason, uid);
        call.enqueue(new Callback<Response<User>>() {
            @Override
            public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
                view.hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS) {
                        view.onFinish();
                    } else {
                        view.showErrorMsg(response.body().getMessage());
                    }
                } else {
                    view.showErrorMsg(ctx.getString(R.string.general_error));
                }
            }

            @Override
            public void onFailure(Call<Response<User>> call, Throwable t) {
                view.hideLoading();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    @Override
    public void onStart(String username) {
        view.showLoading();
        // The status request carries only the username, not the device uid.
        Call<Response<StatusAbsent>> call = api.getStatus(username);
        call.enqueue(new Callback<Response<StatusAbsent>>() {
            @Override
            public void onResponse(Call<Response<StatusAbsent>> call, retrofit2.Response<Response<StatusAbsent>> response) {
                view.hideLoading();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS) {
                        // Maps the server code to the screen: NOT_YET enables the button with
                        // label hadir, UNDONE enables it with gohome, DONE and ABSENT disable it
                        // with done or izin, and ABSENT shows the do_reason prompt.
                        switch (response.body().getData().getStatusAbsent()) {
                            case Constant.RESPONSECODE.NOT_YET:
                                view.canDoAbsent();
                                view.setStatus(ctx.getString(R.string.not_yet));
                                view.setButton(ctx.getString(R.string.hadir));
                                break;
                            case Constant.RESPONSECODE.DONE:
                                view.cantDoAbsent();
                                view.setStatus(ctx.getString(R.string.checked_out));
                                view.setButton(ctx.getString(R.string.done));
                                break;
                            case Constant.RESPONSECODE.UNDONE:
                                view.canDoAbsent();
                                view.setStatus(ctx.getString(R.string.checked_id));
                                view.setButton(ctx.getString(R.string.gohome));
                                break;
                            case Constant.RESPONSECODE.ABSENT:
                                view.cantDoAbsent();
                                view.setStatus(ctx.getString(R.string.do_reason));
                                view.setButton(ctx.getString(R.string.izin));
                                break;
                            // An unknown code enables the button but leaves status text and label
                            // as they were.
                            default:
                                view.canDoAbsent();
                        }
                    } else {
                        view.showErrorMsg(response.body().getMessage());
                    }
                } else {
                    view.showErrorMsg(ctx.getString(R.string.general_error));
                }
            }

            @Override
            public void onFailure(Call<Response<StatusAbsent>> call, Throwable t) {
                view.hideLoading();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    @Override
    public boolean checkPackage() {

        // Stops at the first listed package found installed; an empty list or no match gives
        // false.
        boolean found = false;
        PackageManager pm = ctx.getPackageManager();
        for (String apps : Constant.forbidenApps) {
            if (checkPackage(apps, pm)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * A package counts as installed when getPackageInfo returns normally; only
     * NameNotFoundException turns the result false, and the returned info is discarded.
     */
    private boolean checkPackage(String uri, PackageManager pm) {
        boolean found = true;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }
}
