// Stand-in for pickmedialib (not served by a registry): hands on to the system picker; only the members the app calls.
package com.quexin.pickmedialib;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
