// Stand-in for the vivo ad SDK, which is not rebuilt here: only what Ad.java uses.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errorMsg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playDuration);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorMsg);

    void onRewardVerify();

    void onRequestLimit();

    void onNetError(String errorMsg);

    void onFrequency();

    void onVideoCached();
}
