/*
 * Wraps one private SharedPreferences file, named when the object is constructed. The string and
 * boolean getters fall back to the given default, and the setters write through apply.
 */
package com.mivitor.wlt.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private final SharedPreferences sp;

    public SpUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putValue(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a read straight after already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void putValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
