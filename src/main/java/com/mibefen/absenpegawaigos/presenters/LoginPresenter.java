/*
 * Logs a user in through APIService and reports the outcome to a LoginView. doLogin checks that
 * both fields are filled, settles the uid, hashes the password and reads the app's version name,
 * then sends one asynchronous call. That call's callbacks end the loading state and pass the view
 * either the User or an error message. The uid and the Firebase token fid are kept as fields and
 * reused by every call.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.helper.EncryptHelper;
import com.mibefen.absenpegawaigos.interfaces.login.LoginView;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.User;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;

public class LoginPresenter implements com.mibefen.absenpegawaigos.interfaces.login.LoginPresenter {
    LoginView view;
    APIService api;
    Context ctx;
    /**
     * uid may be null at construction and fid is fetched only once, in the constructor, so a token
     * issued later is not picked up by this instance.
     */
    String uid,fid;

    public LoginPresenter(LoginView view, APIService api, Context ctx, String UID){
        this.view = view;
        this.api = api;
        this.ctx = ctx;
        this.uid = UID;
        fid = FirebaseInstanceId.getInstance().getToken();
    }
    @Override
    public void doLogin(String username, String password) {
        if (!validateInput(username,password)){
            view.showNotNullVariable();
        }
        else {
            // A null uid is replaced by the username and kept, so later doLogin calls on this
            // instance send that first username as uid.
            if (this.uid == null){
              this.uid = username;
            }
            view.showLoading();
            String pass_hash = EncryptHelper.md5(password);
            // Stays empty if the package lookup below fails, and the login is still sent with that
            // empty version.
            String version_name = "";
           
            try {
                PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                version_name = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            Call<Response<User>> call = api.loginUser(username,pass_hash,uid,fid,version_name);
            call.enqueue(new Callback<Response<User>>() {
                @Override
                public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
                    view.hideLoading();
                   // A non-2xx HTTP reply gets the generic error text, while a 2xx reply whose
                   // status is not SUCCESS shows the server's own message.
                   if (response.isSuccessful()){
                       if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS){
                           view.onFinish(response.body().getData());
                       }
                       else {
                           view.showErrorMsg(response.body().getMessage());
                       }
                   }
                   else {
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
    }


    /**
     * Only empty strings are rejected, so a username made of a single space passes.
     */
    private boolean validateInput(String username, String password) {
        return !username.isEmpty() && !password.isEmpty();
    }
}
