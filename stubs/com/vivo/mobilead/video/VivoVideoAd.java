// Stand-in for the vivo ad SDK, which is not rebuilt here: only what Ad.java uses.
// A load with a position id is ready at once, an empty one fails; a shown video plays through and earns its
// reward. Callbacks arrive on the main thread.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private boolean loaded;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                listener.onAdFailed("empty position id");
            } else {
                loaded = true;
                listener.onAdLoad();
            }
        });
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            if (!loaded) {
                listener.onVideoError("video not loaded");
                return;
            }
            loaded = false;
            listener.onVideoStart();
            listener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onVideoCloseAfterComplete();
        });
    }
}
