/*
 * Wraps the int attendance code AbsenPresenter switches on; it is 0 until set.
 */
package com.mibefen.absenpegawaigos.models;

public class StatusAbsent {
    private int statusAbsent;

    public int getStatusAbsent() {
        return statusAbsent;
    }

    public void setStatusAbsent(int statusAbsent) {
        this.statusAbsent = statusAbsent;
    }
}
