/*
 * Holds one news article as seven strings: id, publish date, publisher, title, headline image,
 * category and description. There is no empty constructor, so every creation supplies all seven
 * values at once; afterwards each getter and setter reads or replaces a single field with no
 * checks or conversion, so dates and ids stay in whatever text form they arrived in.
 */
package com.mibefen.absenpegawaigos.models;

public class NewsGos {

    /**
     * Kept as a String, the same type the news-detail loader takes for the id it loads.
     */
    private String news_id;
    private String publish_date;
    private String publisher;
    private String title;
    private String headline_image;
    private String news_category;
    private String description;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    /**
     * news_id comes last here although it is declared first; passing values in field order would
     * put the id into publish_date and shift every other value by one.
     */
    public NewsGos(String publish_date, String publisher, String title, String headline_image, String news_category, String description, String news_id) {
        this.publish_date = publish_date;
        this.publisher = publisher;
        this.title = title;
        this.headline_image = headline_image;
        this.news_category = news_category;
        this.description = description;
        this.news_id = news_id;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadline_image() {
        return headline_image;
    }

    public void setHeadline_image(String headline_image) {
        this.headline_image = headline_image;
    }

    public String getNews_category() {
        return news_category;
    }

    public void setNews_category(String news_category) {
        this.news_category = news_category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
