/*
 * Callbacks for a profile screen: loading toggles, the fetched User, a message string, and
 * separate success and failure signals for a profile change.
 */
package com.mibefen.absenpegawaigos.interfaces.profile;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;
import com.mibefen.absenpegawaigos.models.User;

public interface ProfileView extends BaseViewInterface {
    void showLoading();
    void hideLoading();
    void setData(User user);
    void showSuccessMsg(String msg);
    void successChangeProfile();
    void failedChangeProfile();
}
