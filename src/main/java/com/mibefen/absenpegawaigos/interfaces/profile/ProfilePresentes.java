/*
 * Declares fetching a profile by username and submitting changed contact details for it.
 */
package com.mibefen.absenpegawaigos.interfaces.profile;

public interface ProfilePresentes {
    void getProfile(String username);
    void changeProfile(String username, String phone, String phone2, String address, String email);
}
