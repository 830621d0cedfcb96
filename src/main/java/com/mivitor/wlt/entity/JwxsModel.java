/*
 * Immutable row of the hourly forecast, built by Util.gettemmodellis: time is an "HH:00" label,
 * wea a weather name, and wd a temperature with its unit.
 */
package com.mivitor.wlt.entity;

/** One hour of the hourly forecast. */
public class JwxsModel {
    private final String time;
    private final String wea;
    private final String wd;

    public JwxsModel(String time, String wea, String wd) {
        this.time = time;
        this.wea = wea;
        this.wd = wd;
    }

    public String getTime() {
        return time;
    }

    public String getWea() {
        return wea;
    }

    public String getWd() {
        return wd;
    }
}
