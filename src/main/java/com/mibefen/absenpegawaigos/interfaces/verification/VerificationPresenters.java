/*
 * Declares starting a verification check and cancelling one in progress.
 */
package com.mibefen.absenpegawaigos.interfaces.verification;

public interface VerificationPresenters {
    void doCheck();

    void cancel();
}
