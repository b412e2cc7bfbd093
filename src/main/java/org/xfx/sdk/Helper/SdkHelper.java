package org.xfx.sdk.Helper;

import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.xfx.sdk.xfxsdk;

/**
 * Reads the app's settings and talks to the game's script side.
 */
public class SdkHelper {
    /**
     * The value of the manifest's meta-data named key, or null when there is none.
     */
    public static String getMetaData(String key) {
        try {
            return xfxsdk.getContext().getPackageManager()
                    .getApplicationInfo(xfxsdk.getContext().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Tells the game that a rewarded video earned its reward.
     */
    public static void nativeVerifyRewardAd() {
        Cocos2dxJavascriptJavaBridge.evalString("xfxsdk.nativeVerifyRewardAd()");
    }
}
