// Stand-in for the Baidu map SDK (renderer and device are not rebuilt): only the members the app calls.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
