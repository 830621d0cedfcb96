package com.mivitor.wlt.entity;

/** Posted when another city was picked for the weather. */
public class CityEvent {
    private final String cityNum;
    private final String city;

    public CityEvent(String cityNum, String city) {
        this.cityNum = cityNum;
        this.city = city;
    }

    public String getCityNum() {
        return cityNum;
    }

    public String getCity() {
        return city;
    }
}
