/*
 * View contract the attendance presenter drives: loading toggles, enabling or disabling the
 * action, the button label and status text, a success dialog and a finish signal, plus the
 * inherited error display.
 */
package com.mibefen.absenpegawaigos.interfaces.absent;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;

public interface AbsenView extends BaseViewInterface {

    void showLoading();

    void hideLoading();

    void canDoAbsent();

    void cantDoAbsent();

    void setButton(String label);

    void setStatus(String status);

    void showSuccessDialog(String message);

    void onFinish();
}
