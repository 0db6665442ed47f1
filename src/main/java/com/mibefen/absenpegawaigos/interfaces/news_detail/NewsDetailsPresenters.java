/*
 * Declares loading one article, chosen by its id passed as a string.
 */
package com.mibefen.absenpegawaigos.interfaces.news_detail;

public interface NewsDetailsPresenters {
    void loadNews(String  id_news);
}
