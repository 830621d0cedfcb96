// Stand-in for the Baidu map SDK (renderer and device are not rebuilt): only the members the app calls.
package com.baidu.mapapi;

import android.content.Context;

/** Remembers, per application, that the user agreed and the SDK was set up. */
public class SDKInitializer {
    private static Context agreed;
    private static Context initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree ? context.getApplicationContext() : null;
    }

    /** Like the SDK, refuses to start before the user agreed to the privacy statement. */
    public static void initialize(Context context) {
        if (agreed != context.getApplicationContext()) throw new IllegalStateException("setAgreePrivacy(context, true) must come first");
        initialized = agreed;
    }

    public static boolean isInitialized(Context context) {
        return initialized == context.getApplicationContext();
    }
}
