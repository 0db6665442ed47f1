/*
 * Reads and updates a user's profile through APIService for a ProfileView. getProfile fetches the
 * User and passes it to setData. changeProfile sends the edited fields and then signals success or
 * failure to the view. Each call shows a loading state, and both callbacks end it before any other
 * view call.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.interfaces.profile.ProfilePresentes;
import com.mibefen.absenpegawaigos.interfaces.profile.ProfileView;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.User;

import retrofit2.Call;
import retrofit2.Callback;

public class ProfilePresenter implements ProfilePresentes {
    APIService api;
    Context ctx;
    ProfileView view;

    public ProfilePresenter(APIService api, Context ctx,ProfileView view){
        this.api = api;
        this.ctx = ctx;
        this.view = view;
    }
    @Override
    public void changeProfile(String username, String phone, String phone2, String address, String email) {
        view.showLoading();
        // The arguments go out as username, address, phone, phone2, email, which is not the order
        // this method receives them in, so a change to either signature must keep the two aligned.
        Call<Response> call = api.editProfile(username,address,phone,phone2,email);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                view.hideLoading();
                if (response.isSuccessful()){
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS){
                        // The success text comes from the app's string resource, not from the
                        // server, and showSuccessMsg runs before successChangeProfile.
                        view.showSuccessMsg(ctx.getString(R.string.success_change_profile));
                        view.successChangeProfile();
                    }
                    else {
                        // Every failure path calls failedChangeProfile before its message: the
                        // server's message for a non-SUCCESS status, and the generic text for a
                        // non-2xx reply or a failed call.
                        view.failedChangeProfile();
                        view.showErrorMsg(response.body().getMessage());
                    }
                }
                else {
                    view.failedChangeProfile();
                    view.showErrorMsg(ctx.getString(R.string.general_error));
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                view.hideLoading();
                view.failedChangeProfile();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    @Override
    public void getProfile(String username) {
        view.showLoading();
        // Uses the same getDataUser endpoint as MainPresenter.getData, but reports through setData
        // and wraps the call in the loading state.
        Call<Response<User>> call = api.getDataUser(username);
        call.enqueue(new Callback<Response<User>>() {
            @Override
            public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
                view.hideLoading();
                if (response.isSuccessful()){
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS){
                        view.setData(response.body().getData());
                    }else {
                        view.showErrorMsg(response.body().getMessage());
                    }
                }
                else{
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
