/*
 * Pairs a display name with a Baidu Maps LatLng position; both are set by the constructor and can
 * be replaced later through setters.
 */
package com.mivitor.wlt.entity;

import com.baidu.mapapi.model.LatLng;

public class MarkModel {
    private String name;
    private LatLng lat;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LatLng getLat() {
        return lat;
    }

    public void setLat(LatLng lat) {
        this.lat = lat;
    }

    public MarkModel(String name, LatLng lat) {
        this.name = name;
        this.lat = lat;
    }
}
