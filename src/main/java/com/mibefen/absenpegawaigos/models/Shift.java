/*
 * Carries one work shift as four strings: id, start hour, end hour and work day. Only the default
 * constructor exists, so each field stays null until its setter runs, and no time or day format is
 * parsed or checked here.
 */
package com.mibefen.absenpegawaigos.models;

public class Shift {

    private String id_shift;
    private String work_hour_start;
    private String work_hour_end;
    private String work_day;

    public String getId_shift() {
        return id_shift;
    }

    public void setId_shift(String id_shift) {
        this.id_shift = id_shift;
    }

    public String getWork_hour_start() {
        return work_hour_start;
    }

    public void setWork_hour_start(String work_hour_start) {
        this.work_hour_start = work_hour_start;
    }

    public String getWork_hour_end() {
        return work_hour_end;
    }

    public void setWork_hour_end(String work_hour_end) {
        this.work_hour_end = work_hour_end;
    }

    public String getWork_day() {
        return work_day;
    }

    public void setWork_day(String work_day) {
        this.work_day = work_day;
    }
}
