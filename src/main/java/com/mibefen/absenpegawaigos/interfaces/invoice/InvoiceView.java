/*
 * View callbacks around an invoice download: loading toggles, a success signal and the inherited
 * error message.
 */
package com.mibefen.absenpegawaigos.interfaces.invoice;

import com.mibefen.absenpegawaigos.interfaces.BaseViewInterface;

public interface InvoiceView extends BaseViewInterface {

    void showLoading();

    void hideLoading();

    void successDownload();

}
