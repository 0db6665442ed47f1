package com.mibefen.absenpegawaigos.models;

public class Notification {
    private int id;
    private String title;
    private String desc;

    public Notification(int id, String title, String desc) {
        this.id = id;
        this.title = title;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
