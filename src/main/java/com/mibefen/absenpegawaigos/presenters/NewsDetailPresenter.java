/*
 * Loads one news item by id from APIGos and shows it in a NewsDetailView, with a loading state
 * around the asynchronous call. The server answers with a list, and only its first element is
 * shown.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIGos;
import com.mibefen.absenpegawaigos.interfaces.news_detail.NewsDetailView;
import com.mibefen.absenpegawaigos.interfaces.news_detail.NewsDetailsPresenters;
import com.mibefen.absenpegawaigos.models.NewsGos;
import com.mibefen.absenpegawaigos.models.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class NewsDetailPresenter implements NewsDetailsPresenters {
    private APIGos api;
    private NewsDetailView view;
    private Context ctx;

    public NewsDetailPresenter(APIGos api,NewsDetailView view,Context ctx){
        this.api = api;
        this.view = view;
        this.ctx = ctx;
    }
    @Override
    public void loadNews(String newsId) {
        view.showLoading();
        Call<Response<List<NewsGos>>> call = api.getDetailNews(newsId);
        call.enqueue(new Callback<Response<List<NewsGos>>>() {
            @Override
            public void onResponse(Call<Response<List<NewsGos>>> call, retrofit2.Response<Response<List<NewsGos>>> response) {
                // hideLoading runs before any branch, so the loading state ends whether the reply
                // carries news, a server message or nothing usable.
                view.hideLoading();
                if (response.isSuccessful()){
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS){
                        // An empty list under a SUCCESS status is shown as the generic error, and
                        // when the list has several items everything past index 0 is ignored.
                        if (response.body().getData().isEmpty()) view.showErrorMsg(ctx.getString(R.string.general_error));
                        else view.initNews(response.body().getData().get(0));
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
            public void onFailure(Call<Response<List<NewsGos>>> call, Throwable t) {
                view.hideLoading();
                view.showErrorMsg(ctx.getString(R.string.general_error));
            }
        });
    }
}
