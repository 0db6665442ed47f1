package com.mibefen.absenpegawaigos.models;

public class Sms {
    private String number;

    public String getNumber() {
        return number;
    }
}
