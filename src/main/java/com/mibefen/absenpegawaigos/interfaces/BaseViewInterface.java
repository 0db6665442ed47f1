/*
 * Base for every view contract here, giving each one a way to show an error message.
 */
package com.mibefen.absenpegawaigos.interfaces;

public interface BaseViewInterface {

    void showErrorMsg(String errorMsg);

}
