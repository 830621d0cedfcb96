// Stand-in for the Baidu map SDK (renderer and device are not rebuilt): only the members the app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    /** Like the SDK, refuses to start before the user agreed to the privacy statement. */
    public static void initialize(Context context) {
        if (!agreed) throw new IllegalStateException("setAgreePrivacy(context, true) must come first");
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
