/*
 * Presenter contract for the attendance screen: load status for a username, submit coordinates or
 * a reason, and answer checkPackage.
 */
package com.mibefen.absenpegawaigos.interfaces.absent;

public interface AbsenPresenters {

    void onStart(String username);

    void doAbsent(String username, double longitude, double latitude);

    void sendAbsenReason(String username, String reason);

    boolean checkPackage();
}
