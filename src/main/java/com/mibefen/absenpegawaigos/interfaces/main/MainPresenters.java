/*
 * Presenter contract for the main screen: fetch data for a username, and check the license.
 */
package com.mibefen.absenpegawaigos.interfaces.main;

public interface MainPresenters {

    void getData(String username);

    void getLicense();
}
