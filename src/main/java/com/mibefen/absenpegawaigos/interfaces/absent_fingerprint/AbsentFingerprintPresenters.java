package com.mibefen.absenpegawaigos.interfaces.absent_fingerprint;

public interface AbsentFingerprintPresenters {


    void doAbsent(double latitude, double longitude);

    void checkPwd(String pwd);

    boolean checkPackage();
}
