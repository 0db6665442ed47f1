/*
 * Presenter contract with one call that logs in with a username and password.
 */
package com.mibefen.absenpegawaigos.interfaces.login;

public interface LoginPresenter {

    void doLogin(String username, String password);

}
