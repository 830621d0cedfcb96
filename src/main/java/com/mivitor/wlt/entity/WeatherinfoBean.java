/*
 * LitePal-persisted pair of an int code and a weather text, read and written through getters and
 * setters.
 */
package com.mivitor.wlt.entity;

import org.litepal.crud.LitePalSupport;

public class WeatherinfoBean extends LitePalSupport {
    /**
     * code : 22
     * wea : 多云
     */

    private int code;
    private String wea;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getWea() {
        return wea;
    }

    public void setWea(String wea) {
        this.wea = wea;
    }
}
