package com.mibefen.absenpegawaigos.interfaces.profile;

public interface ProfilePresentes {
    void getProfile(String username);
    void changeProfile(String username, String password, String phone, String email, String address);
}
