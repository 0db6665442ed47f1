/*
 * Loads the full news list from APIGos into a NewsView, with a loading state that lasts for the
 * asynchronous call. A successful reply goes to loadNews when it has items and to nothingToShow
 * when it has none, and every other outcome becomes an error message.
 */
package com.mibefen.absenpegawaigos.presenters;

import android.content.Context;

import com.mibefen.absenpegawaigos.Constant;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.api.APIGos;
import com.mibefen.absenpegawaigos.interfaces.news.NewsPresenters;
import com.mibefen.absenpegawaigos.interfaces.news.NewsView;
import com.mibefen.absenpegawaigos.models.NewsGos;
import com.mibefen.absenpegawaigos.models.Response;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class NewsPresenter implements NewsPresenters {
    NewsView view;
    APIGos api;
    Context ctx;

    public NewsPresenter(NewsView view,APIGos api,Context ctx){
        this.view = view;
        this.api = api;
        this.ctx = ctx;
    }
    @Override
    public void loadNews() {
        view.showLoading();
        Call<Response<List<NewsGos>>> call = api.getListNews();
        call.enqueue(new Callback<Response<List<NewsGos>>>() {
            @Override
            public void onResponse(Call<Response<List<NewsGos>>> call, retrofit2.Response<Response<List<NewsGos>>> response) {
                view.hideLoading();
                if (response.isSuccessful()){
                    if (response.body().getStatus() == Constant.RESPONSECODE.SUCCESS){
                        // An empty list under SUCCESS is not treated as an error: the view gets
                        // nothingToShow, unlike NewsDetailPresenter, which shows the generic error
                        // text for an empty list.
                        if (response.body().getData().size() > 0){
                            view.loadNews(response.body().getData());
                        }else {
                            view.nothingToShow();
                        }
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
