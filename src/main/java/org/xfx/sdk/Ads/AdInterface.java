/*
 * Lists what the game asks of an ad platform: create, load and show steps for banner,
 * interstitial, rewarded and native ads, native click and close, and show calls that take a
 * position id.
 */
package org.xfx.sdk.Ads;

/**
 * 广告接口: what the game calls on the ad platform in use.
 */
public interface AdInterface {
    void init();

    void createBannerAd();

    void loadBannerAd();

    void showBannerAd();

    void showBannerAdByPosId(String posId);

    void createInterstitialAd();

    void loadInterstitialAd();

    void showInterstitialAd();

    void createRewardAd();

    void loadRewardAd();

    void showRewardAd();

    void createNativeAd();

    void loadNativeAd();

    void clickNativeAd();

    void closeNativeAd();

    void showNativeTopAd();

    void showNativeAd();

    void showNativeBottomAd();

    void showNativeBottomAdByPosId(String posId);
}
