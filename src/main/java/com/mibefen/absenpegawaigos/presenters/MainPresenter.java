/*
 * Fetches a user's data and a license state from two APIs and hands each result to a MainView.
 * getData passes on the User or an error message, and getLicense reduces the license reply to a
 * boolean for onCheckLicense. Both calls are asynchronous, and neither shows nor hides a loading
 * state.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIAbadi;
import com.mibefen.absenpegawaigos.api.APIService;
import com.mibefen.absenpegawaigos.interfaces.main.MainPresenters;
import com.mibefen.absenpegawaigos.interfaces.main.MainView;
import com.mibefen.absenpegawaigos.models.Response;
import com.mibefen.absenpegawaigos.models.User;

import retrofit2.Call;
import retrofit2.Callback;

public class MainPresenter implements MainPresenters {
    private APIService api;
    private APIAbadi apiAbadi;
    private MainView view;
    private Context ctx;

    public MainPresenter(APIService api,APIAbadi apiAbadi ,MainView view,Context ctx){
        this.api = api;
        this.apiAbadi = apiAbadi;
        this.view = view;
        this.ctx = ctx;
    }
    @Override
    public void getData(String username) {
        // A non-2xx reply or a failed call yields the generic error string, and a 2xx reply with a
        // non-SUCCESS status shows the server's message.
        Call<Response<User>> call = api.getDataUser(username);
        call.enqueue(new Callback<Response<User>>() {
            @Override
            public void onResponse(Call<Response<User>> call, retrofit2.Response<Response<User>> response) {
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
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }

    @Override
    public void getLicense(){
        Call<Response> call = apiAbadi.licensecheck("6", "1");
        call.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                if (response.isSuccessful()){
                    // Within a 2xx reply, the code string "200" gives true and any other code
                    // gives false; the check compares the code field, not getStatus as the other
                    // calls do.
                    if (response.body().getCode().equals("200")){
                        view.onCheckLicense(true);
                    }
                    else {
                        view.onCheckLicense(false);
                    }
                }else {
                    view.onCheckLicense(true);
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                view.onCheckLicense(true);
            }
        });
    }
}
