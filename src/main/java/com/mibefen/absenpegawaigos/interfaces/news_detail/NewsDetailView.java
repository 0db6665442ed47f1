/*
 * Callbacks for a single-article screen: toggle a loading indicator and receive one NewsGos to
 * display.
 */
package com.mibefen.absenpegawaigos.interfaces.news_detail;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;
import com.mibefen.absenpegawaigos.models.NewsGos;

public interface NewsDetailView extends BaseViewInterface {
    void showLoading();

    void hideLoading();

    void initNews(NewsGos news);
}
