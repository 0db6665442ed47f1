/*
 * Callbacks for verification: a loading state, a failure state, and success carrying a number and
 * uid.
 */
package com.mibefen.absenpegawaigos.interfaces.verification;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;

public interface VerificationView extends BaseViewInterface {
    void showLoading();

    void showFailed();

    void successVerification(String number, String uid);
}
