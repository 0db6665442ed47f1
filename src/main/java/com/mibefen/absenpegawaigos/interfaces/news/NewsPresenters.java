/*
 * Declares the one call a news presenter exposes to start loading news.
 */
package com.mibefen.absenpegawaigos.interfaces.news;

public interface NewsPresenters {
    void loadNews();
}
