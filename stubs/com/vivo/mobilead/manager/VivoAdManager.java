// Stand-in for the vivo ad SDK, which is not rebuilt here: only what Ad.java uses.
// Init succeeds when the config has a media id and fails when it is empty.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        Log.i("VivoAdManager", "init, media id: " + config.getMediaId());
        if (TextUtils.isEmpty(config.getMediaId())) {
            callback.failed(new VivoAdError(VivoAdError.NO_ID, "empty media id"));
        } else {
            callback.suceess();
        }
    }
}
