/*
 * View callbacks for the fingerprint flow: loading toggles, finish, an update dialog carrying a
 * message, and stateLogin reporting success or failure.
 */
package com.mibefen.absenpegawaigos.interfaces.absent_fingerprint;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;

public interface AbsentFingerprintVIew extends BaseViewInterface {


    void showloading();

    void hideloading();

    void onFinish();

    void showUpdateDialog(String message);

    void stateLogin(boolean success);
}
