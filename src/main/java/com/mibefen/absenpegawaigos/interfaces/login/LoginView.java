/*
 * View callbacks for login: loading toggles, onFinish carrying the resulting User, and a separate
 * showNotNullVariable callback.
 */
package com.mibefen.absenpegawaigos.interfaces.login;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;
import com.mibefen.absenpegawaigos.models.User;

public interface LoginView extends BaseViewInterface {

    void showLoading();

    void hideLoading();

    void onFinish(User user);

    void showNotNullVariable();
}
