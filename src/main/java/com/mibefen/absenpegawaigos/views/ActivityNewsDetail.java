/*
 * Shows one news item fetched by id. The id arrives as the news_id intent extra and
 * NewsDetailPresenter loads it through getApiGos(). As this activity's NewsDetailView, the
 * presenter calls showLoading, hideLoading, initNews or showErrorMsg back on it. The action-bar
 * home button closes the screen.
 */
package com.mibefen.absenpegawaigos.views;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibefen.absenpegawaigos.BaseActivity;
import com.mibefen.absenpegawaigos.R;
import com.mibefen.absenpegawaigos.interfaces.news_detail.NewsDetailView;
import com.mibefen.absenpegawaigos.interfaces.news_detail.NewsDetailsPresenters;
import com.mibefen.absenpegawaigos.models.NewsGos;
import com.mibefen.absenpegawaigos.presenters.NewsDetailPresenter;
import com.squareup.picasso.Picasso;

public class ActivityNewsDetail extends BaseActivity implements NewsDetailView {

    @BindView(R.id.tvNewsContent) TextView content;
    @BindView(R.id.tvScheduleDate) TextView date;
    @BindView(R.id.ivNewsHeadImage) ImageView headline_img;
    @BindView(R.id.publisher) TextView publisher;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.vA) ViewAnimator va;

    private NewsDetailsPresenters presenters;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news_detail);
        showHomeButton();
        ButterKnife.bind(this);
        presenters = new NewsDetailPresenter(getApiGos(), this, this);
        // If the extra is missing, getStringExtra yields null and the presenter receives that
        // null.
        presenters.loadNews(getIntent().getStringExtra("news_id"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled by showHomeButton just finishes, returning to whichever screen
            // launched this one.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        makeErrorDialog(this, msg);
        // After the dialog, the animator is set directly to child index 2 rather than through
        // initView or initLoading.
        va.setDisplayedChild(2);
    }

    @Override
    public void showLoading() {
        initLoading(va);
    }

    @Override
    public void hideLoading() {
        initView(va);
    }

    @Override
    public void initNews(NewsGos news) {
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // single-argument form. Compact mode separates block elements with single line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content.setText(Html.fromHtml(news.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            content.setText(Html.fromHtml(news.getDescription()));
        }
        // The same offline icon is the placeholder while loading and the image on failure, so a
        // failed load looks the same as one still in progress.
        Picasso.with(this)
                .load(news.getHeadline_image())
                .error(R.drawable.ic_cloud_off_black_48dp)
                .placeholder(R.drawable.ic_cloud_off_black_48dp)
                .into(headline_img);
        title.setText(news.getTitle());
        date.setText(news.getPublish_date());
        publisher.setText(news.getPublisher());
    }

}
