// Stand-in for the vivo account SDK, which is not rebuilt here: only what Ad.java uses.
// Login signs in a new guest account at once.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        String openId = UUID.randomUUID().toString();
        Log.i("VivoUnionSDK", "login, open id: " + openId);
        accountCallback.onVivoAccountLogin(openId, UUID.randomUUID().toString(), "guest");
    }
}
