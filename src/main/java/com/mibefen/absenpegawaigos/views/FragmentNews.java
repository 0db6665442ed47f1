/*
 * Shows news items in a vertical list. onCreateView sets up the RecyclerView with an empty list
 * and then asks the presenter for news. The presenter answers through loadNews, which swaps in the
 * received items, or through showErrorMsg or nothingToShow. The ViewAnimator switches views
 * through initLoading and initView, with its third child used as the empty state.
 */
package com.mibefen.absenpegawaigos.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibefen.absenpegawaigos.BaseFragment;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.news.NewsPresenters;
import com.mibefen.absenpegawaigos.interfaces.news.NewsView;
import com.mibefen.absenpegawaigos.models.NewsGos;
import com.mibefen.absenpegawaigos.presenters.NewsPresenter;
import com.mibefen.absenpegawaigos.views.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentNews extends BaseFragment implements NewsView{

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Captured in onCreate and reused for the layout manager and every adapter.
     */
    private Context ctx;
    private NewsPresenters presenters;
    @BindView(R.id.rvNews) RecyclerView rvNews;
    @BindView(R.id.vA) ViewAnimator va;

    private List<NewsGos> lNews = new ArrayList<>();

    public static FragmentNews newInstance(){
        return new FragmentNews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getContext();
        presenters = new NewsPresenter(this,getApiGos(),ctx);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_news, container, false);
        ButterKnife.bind(this,v);
        mLayoutManager = new LinearLayoutManager(ctx);
        rvNews.setLayoutManager(mLayoutManager);
        // Fixed size tells the list that adapter changes never change the RecyclerView's own size,
        // so it can skip a full relayout.
        rvNews.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready for reuse without rebinding.
        rvNews.setItemViewCacheSize(20);
        rvNews.setDrawingCacheEnabled(true);
        rvNews.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // An adapter over the empty list is attached first, so the view already has one before the
        // presenter answers.
        mAdapter = new NewsAdapter(lNews,ctx);
        rvNews.setAdapter(mAdapter);
        presenters.loadNews();
        Log.e("AbsenApp","already rv");
        return v;
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(getActivity(), msg);
        // After an error the empty state replaces whatever view was showing.
        nothingToShow();
    }

    @Override
    public void showLoading() {
        initLoading(va);
    }

    @Override
    public void loadNews(List<NewsGos> news) {
        lNews = news;
        // A new adapter is built over the received list instead of updating the old one, which
        // still points at the previous list object.
        mAdapter = new NewsAdapter(lNews,ctx);
        rvNews.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void nothingToShow() {
        // Shows the third child of vA, used here as the empty state.
        va.setDisplayedChild(2);
    }

    @Override
    public void hideLoading() {
        initView(va);
    }
}
