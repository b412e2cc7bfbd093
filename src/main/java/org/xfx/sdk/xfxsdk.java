package org.xfx.sdk;

import android.app.Activity;

/**
 * Holds the game's running Activity for the SDK classes.
 */
public class xfxsdk {
    private static Activity context;

    public static void setContext(Activity activity) {
        context = activity;
    }

    public static Activity getContext() {
        return context;
    }
}
