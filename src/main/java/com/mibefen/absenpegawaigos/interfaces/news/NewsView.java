/*
 * Callbacks a news screen implements: loading indicator toggles, delivery of a NewsGos list, and a
 * state for an empty result.
 */
package com.mibefen.absenpegawaigos.interfaces.news;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;
import com.mibefen.absenpegawaigos.models.NewsGos;

import java.util.List;

public interface NewsView extends BaseViewInterface {
    void showLoading();

    void hideLoading();

    void loadNews(List<NewsGos> news);

    void nothingToShow();
}
