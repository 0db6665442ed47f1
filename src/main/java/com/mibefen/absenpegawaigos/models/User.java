package com.mibefen.absenpegawaigos.models;

public class User {

    private String fullname;
    private String username;
    private String position;
    private String location_name;
    private boolean today_absent;
    private Shift shift;
    private String current_date;
    private String client_id;
    private String address;
    private String phone_1;
    private String phone_2;
    private String email;
    private String dob;

    public String getFullname() {
        return fullname;
    }

    public String getUsername() {
        return username;
    }

    public String getPosition() {
        return position;
    }

    public String getLocation_name() {
        return location_name;
    }

    public boolean isTodayAbsent() {
        return today_absent;
    }

    public Shift getShift() {
        return shift;
    }

    public String getCurrentDate() {
        return current_date;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone_1() {
        return phone_1;
    }

    public String getPhone_2() {
        return phone_2;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }
}
