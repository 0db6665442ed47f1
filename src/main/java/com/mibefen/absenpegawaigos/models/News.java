/*
 * Plain mutable holder for one news item's display values: uploader, time, profileUploader,
 * headlineImage, title and description, all kept as strings with no parsing or validation. It can
 * be built empty and filled field by field through the setters, or filled all at once by the
 * six-argument constructor; nothing ties the fields together or checks them.
 */
package com.mibefen.absenpegawaigos.models;

public class News {
    private String uploader;
    private String time;
    private String profileUploader;
    private String headlineImage;
    private String newsTitle;
    private String descTitle;

    /**
     * Leaves every field null until a setter assigns it, so readers must allow for null values.
     */
    public News(){

    }


    /**
     * All six parameters are strings and positional, so swapping two compiles silently; the order
     * is uploader, time, profileUploader, headlineImage, newsTitle, descTitle.
     */
    public News(String uploader, String time, String profileUploader, String headlineImage, String newsTitle, String descTitle) {
        this.uploader = uploader;
        this.time = time;
        this.profileUploader = profileUploader;
        this.headlineImage = headlineImage;
        this.newsTitle = newsTitle;
        this.descTitle = descTitle;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getProfileUploader() {
        return profileUploader;
    }

    public void setProfileUploader(String profileUploader) {
        this.profileUploader = profileUploader;
    }

    public String getHeadlineImage() {
        return headlineImage;
    }

    public void setHeadlineImage(String headlineImage) {
        this.headlineImage = headlineImage;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getDescTitle() {
        return descTitle;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }
}
