/*
 * View callbacks for the main screen: onFinish delivers the fetched User, and onCheckLicense
 * reports the license status as a boolean.
 */
package com.mibefen.absenpegawaigos.interfaces.main;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;
import com.mibefen.absenpegawaigos.models.User;

public interface MainView extends BaseViewInterface {

    void onFinish(User user);

    void onCheckLicense(boolean status);

}
