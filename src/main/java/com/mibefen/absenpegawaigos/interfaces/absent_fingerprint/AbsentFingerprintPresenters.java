/*
 * Presenter contract for the fingerprint flow: submit coordinates without a username, check a
 * password, and answer checkPackage.
 */
package com.mibefen.absenpegawaigos.interfaces.absent_fingerprint;

public interface AbsentFingerprintPresenters {


    void doAbsent(double longitude, double latitude);

    void checkPwd(String pwd);

    boolean checkPackage();
}
