/*
 * Wraps the vivo ad and union SDKs behind the AdInterface contract as one lazily created instance.
 * init configures and starts the ad SDK; whether it succeeds or fails, it builds and preloads a
 * rewarded video and then starts the account login. The reward video is reloaded in a loop: a load
 * sets isVideoSuccess, showRewardAd consumes it, and the start of playback triggers the next load.
 * Banner and native express ads are built on demand, and their views are put into inherited
 * layouts on the UI thread. nativeCanReload and nativeTimer are shared by the three native show
 * methods and by closeNativeAd, which stops the refresh cycle.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.xfx.sdk.Ads.AdInterface;
import org.xfx.sdk.Ads.XfxAd;
import org.xfx.sdk.Helper.SdkHelper;
import org.xfx.sdk.xfxsdk;

/**
 * vivo广告
 */
public class Ad extends XfxAd implements AdInterface {
    /**
     * Created on the first getInst call and returned by every later call.
     */
    private  static Ad instance;
    private String _nativeAdPosId = "";
    String TAG = "xfxsdk_ad";
    /**
     * True only between a finished reward load (onAdLoad) and the next showRewardAd or reload,
     * which both set it back to false.
     */
    Boolean isVideoSuccess = false;

    NativeResponse mNativeResponse;

    /**
     * Lazy singleton: the first call constructs the instance and later calls reuse it.
     */
    public static Ad getInst() {
        if(instance == null){
            instance = new Ad();
        }
        return instance;
    }
    @Override
    public void init() {
        Log.v(TAG,"初始化广告SDK");
        timesp = 0;
        //vivo SDK初始化
        insertNativeLayout();
        // The media id comes from the app metadata key "_mediaId". The custom controller answers
        // true to every permission check it is asked and returns null for the IMEI and for the
        // location.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(SdkHelper.getMetaData("_mediaId")) //必要参数：媒体 ID
                .setDebug(false) //设置 SDK日志开关
                .setCustomController(new VCustomController(){
                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // Both callbacks run the same two calls, so the reward ad is requested whether SDK init
        // succeeded or failed; on failure the error is only logged.
        VivoAdManager.getInstance().init(xfxsdk.getContext().getApplication(), adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d(TAG,"suceess");
                createRewardAd();
                createNativeAd();
            }

            @Override
            public void failed(@NonNull VivoAdError error) {
                Log.e(TAG,"failed: "+error.toString());
                createRewardAd();
                createNativeAd();
            }
        });
        // The account callback is registered before login is called, so the result of that call
        // has a listener. Logging out or cancelling the login ends the process through
        // System.exit(0).
        VivoUnionSDK.registerAccountCallback(xfxsdk.getContext(), new VivoAccountCallback() {
                @Override
                public void onVivoAccountLogin(String openId, String authToken, String userName) {
                    //登录成功回调
                }

                @Override
                public void onVivoAccountLogout(int code) {
                    //退出登录回调
                    System.exit(0);
                }

                @Override
                public void onVivoAccountLoginCancel() {
                    //登录取消回调
                    System.exit(0);
                }
            });
            //登录接口
        VivoUnionSDK.login(xfxsdk.getContext());
    }

    /**
     * The banner and interstitial create/load hooks are empty; banners are built and loaded
     * entirely inside showBannerAd and showBannerAdByPosId.
     */
    @Override
    public void createBannerAd() {
    }

    @Override
    public void loadBannerAd() {
    }

    @Override
    public void createInterstitialAd(){
    }

    @Override
    public void loadInterstitialAd(){
    }

    @Override
    public void showInterstitialAd(){
    }
    /**
     * Reads the position id from the metadata key "_rewardPosId" into the adParams field, then
     * loads straight away, so every call produces a freshly loaded video ad.
     */
    @Override
    public void createRewardAd(){
        Log.v(TAG,"createRewardAd");
        adParams = new VideoAdParams.Builder(SdkHelper.getMetaData("_rewardPosId")).build();

        loadRewardAd();

    }

    /**
     * Replaced on every loadRewardAd, so only the most recent request can be shown.
     */
    VivoVideoAd vivoVideoAd;
    /**
     * Set only by createRewardAd; loadRewardAd reads it, so createRewardAd must run at least once
     * before loadRewardAd is called.
     */
    VideoAdParams adParams;

    /**
     * Clears the ready flag before building the new ad, so a showRewardAd call made while the load
     * is still running falls into the reload branch instead of showing an ad that isn't ready.
     */
    @Override
    public void loadRewardAd(){
        Log.v(TAG,"loadRewardAd");
        isVideoSuccess = false;
        vivoVideoAd = new VivoVideoAd(xfxsdk.getContext(), adParams, new VideoAdListener() {

            @Override
            public void onAdLoad() {
                Log.v(TAG,"onAdLoad");
                isVideoSuccess = true;
            }

            // Playback start immediately builds and loads the next video ad, so one is usually
            // ready when showRewardAd is next called.
            @Override
            public void onVideoStart() {
                Log.v(TAG,"预加载");
                createRewardAd();
            }

            @Override
            public void onVideoError(String errorMsg) {
                Log.v(TAG,errorMsg);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Log.v(TAG,errorMsg);
            }

            @Override
            public void onVideoClose(int playDuration) {
                Log.v(TAG,"onVideoClose");
            }

            @Override
            public void onVideoCompletion() {
                Log.v(TAG,"onVideoCompletion");
            }

            // The only callback that tells the native side a reward was earned; every other
            // listener method only logs.
            @Override
            public void onRewardVerify() {
                SdkHelper.nativeVerifyRewardAd();

            }

            @Override
            public void onRequestLimit() {
                Log.v(TAG,"onRequestLimit");
            }

            @Override
            public void onNetError(String errorMsg) {
                Log.v(TAG,errorMsg);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.v(TAG,"onVideoCloseAfterComplete");
            }

            @Override
            public void onFrequency() {
                Log.v(TAG,"onFrequency");
            }

            @Override
            public void onVideoCached() {
                Log.v(TAG,"onVideoCached");
            }
        });
        vivoVideoAd.loadAd();
    }

    /**
     * Shows only when a load has completed and an ad object exists. Otherwise this call shows
     * nothing and starts a new load, and the caller has to call again once onAdLoad has fired.
     */
    @Override
    public void showRewardAd(){
        Log.v(TAG,"showRewardAd");

        if(isVideoSuccess&&vivoVideoAd!=null){
            // Cleared before showAd so a second call cannot replay the same ad; the next load sets
            // it again.
            isVideoSuccess = false;
            vivoVideoAd.showAd(xfxsdk.getContext());
        }else{
            Log.v(TAG,"状态异常，重新加载");
            createRewardAd();
        }
    }

    long timesp;
    UnifiedVivoBannerAd vivoBannerAd;
    /**
     * 横幅广告 UNIFY
     */
    @Override
    public void showBannerAd() {
        // This local adParams shadows the reward-ad field of the same name, so building banner
        // params does not touch the reward ad's parameters.
        AdParams adParams = new AdParams.Builder(SdkHelper.getMetaData("_bannerPosId"))
                .setRefreshIntervalSeconds(30)   //banner广告刷新时间
                .build();
        // The previous banner is destroyed before it is replaced, so only one banner object is
        // held at a time.
        if(vivoBannerAd!=null)
            vivoBannerAd.destroy();
        vivoBannerAd = new UnifiedVivoBannerAd(xfxsdk.getContext(), adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.v(TAG,"Banner onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG,"Banner vivoAdError "+vivoAdError.toString());
            }

            // The SDK may call this on a non-UI thread, so the view change is posted with
            // runOnUiThread.
            @Override
            public void onAdReady(View adView) {
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Removing first keeps addView from throwing if the same view is already
                        // in bannerLayout, since an Android View can have only one parent.
                        bannerLayout.removeView(adView);
                        bannerLayout.addView(adView);
                    }
                });
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoBannerAd.loadAd();
    }

    /**
     * Same flow as showBannerAd with the 30-second refresh, except the position id comes from the
     * caller instead of "_bannerPosId".
     */
    @Override
    public void showBannerAdByPosId(String posId) {
        AdParams adParams = new AdParams.Builder(posId)
                .setRefreshIntervalSeconds(30)   //banner广告刷新时间
                .build();
        if(vivoBannerAd!=null)
            vivoBannerAd.destroy();
        vivoBannerAd = new UnifiedVivoBannerAd(xfxsdk.getContext(), adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.v(TAG,"Banner onAdShow");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG,"Banner vivoAdError "+vivoAdError.toString());
            }

            @Override
            public void onAdReady(View adView) {
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bannerLayout.removeView(adView);
                        bannerLayout.addView(adView);
                    }
                });
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });
        vivoBannerAd.loadAd();
    }

    private VivoNativeAd mVivoNativeAd;
    /**
     * Shared by all three native show methods, so each call replaces the object the others' timers
     * may later reach.
     */
    UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Set back to true by each native show method and set to false only by closeNativeAd;
     * onAdReady checks it so a load that finishes after a close does not add a view.
     */
    Boolean nativeCanReload = true;
    VivoNativeExpressView vivoView;
    VivoNativeExpressView vivoViewNow;
    /**
     * At most one pending refresh: each onAdReady cancels the old timer before scheduling a new
     * one, and closeNativeAd cancels it.
     */
    Timer nativeTimer;

    /**
     * Called from both init callbacks but only logs; native ads are requested by the show methods.
     */
    @Override
    public void createNativeAd(){
        Log.v(TAG,"NativeAd, createNativeAd");
    }

    @Override
    public void loadNativeAd(){
    }

    @Override
    public void clickNativeAd() {
        Log.v(TAG,"NativeAd, clickNativeAd");
    }

    @Override
    public void closeNativeAd(){
        Log.v(TAG,"NativeAd, closeNativeAd");
        // The flag stops a load already in flight from putting a view back; cancelling the timer
        // stops the pending reload of every native show method.
        nativeCanReload = false;
        if(nativeTimer!=null)
            nativeTimer.cancel();
        // The layouts are Android views, and Android requires views to be changed on the UI
        // thread, so the clearing is posted there.
        xfxsdk.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only layouts that have children are cleared.
                if(centerLayout.getChildCount() > 0){
                    centerLayout.removeAllViews();
                }
                if(bottomLayout.getChildCount() > 0){
                    bottomLayout.removeAllViews();
            }
            }
        });
    }

    @Override
    public void showNativeTopAd() {

    }

    /**
     * Requests a native express ad for the metadata key "_nativePosId" and, once it is ready,
     * shows it in bottomLayout, then refreshes it every 30 seconds until closeNativeAd.
     */
    @Override
    public void showNativeAd() {
        Log.v(TAG,"NativeAd, showNativeAd");
        AdParams adParams = new AdParams.Builder(SdkHelper.getMetaData("_nativePosId"))
                .setVideoPolicy(1).build();
        // Re-enables loading that a previous closeNativeAd turned off; without this, onAdReady
        // would drop every new view after a close.
        nativeCanReload = true;
        nativeExpressAd = new UnifiedVivoNativeExpressAd(xfxsdk.getContext(), adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdShow(final VivoNativeExpressView vivoView) {

            }

            @Override
            public void onAdReady(final VivoNativeExpressView vivoView) {
                Log.v(TAG,"加载原生广告成功");
                // A close that happened while this load was running wins: the view is dropped and
                // no refresh is scheduled.
                if(!nativeCanReload)
                    return;
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first keeps a single native ad in bottomLayout after each
                        // refresh.
                        bottomLayout.removeAllViews();
                        bottomLayout.addView(vivoView);
                    }
                });
                //在native可以见x秒的时候，重新刷新，保证有新的内容
                if(nativeTimer!=null)
                    nativeTimer.cancel();
                // The delay is 30000 ms, so the refresh runs 30 seconds after each successful
                // load.
                nativeTimer = new Timer();
                nativeTimer.schedule(
                        new TimerTask() {
                            public void run() {
                                System.out.println("-------设定要指定任务1--------");
                                // java.util.Timer runs this on its own background thread, which is
                                // why the view updates in showNativeAd go through runOnUiThread.
                                showNativeAd();
                            }
                        },
                        30000 //指定任务执行时间
                );

            }

            // Clears both layouts but leaves nativeCanReload and the timer as they are; only
            // closeNativeAd stops the refresh.
            @Override
            public void onAdClose(final VivoNativeExpressView vivoView) {
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        centerLayout.removeAllViews();
                        bottomLayout.removeAllViews();
                        // Ad.this is needed because the callback parameter named vivoView shadows
                        // the field of the same name.
                        Ad.this.vivoView = null;
                    }
                });
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoView) {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG,vivoAdError.toString());
            }
        });
        nativeExpressAd.loadAd();
    }

    /**
     * Same load-and-show steps as showNativeAd. However, its refresh reloads the shared ad object
     * instead of building a new one, and closing the ad has no effect here.
     */
    @Override
    public void showNativeBottomAd() {
        Log.v(TAG,"NativeAd, showNativeBottomAd");
        AdParams adParams = new AdParams.Builder(SdkHelper.getMetaData("_nativePosId"))
                .setVideoPolicy(1).build();
        nativeCanReload = true;
        nativeExpressAd = new UnifiedVivoNativeExpressAd(xfxsdk.getContext(), adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(final VivoNativeExpressView vivoView) {
                Log.v(TAG,"加载原生广告成功");
                if(!nativeCanReload)
                    return;
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bottomLayout.removeAllViews();
                        bottomLayout.addView(vivoView);
                    }
                });
                //在native可以见x秒的时候，重新刷新，保证有新的内容
                if(nativeTimer!=null)
                    nativeTimer.cancel();
                nativeTimer = new Timer();
                nativeTimer.schedule(
                        new TimerTask() {
                            public void run() {
                                System.out.println("-------设定要指定任务1--------");
                                // Reloads whichever ad object the field holds when the timer
                                // fires. That object may have been created by another show method
                                // since this one scheduled the timer.
                                nativeExpressAd.loadAd();
                            }
                        },
                        30000 //指定任务执行时间
                );

            }

            // Empty, so a closed bottom ad stays in the layout until the next onAdReady or
            // closeNativeAd.
            @Override
            public void onAdClose(VivoNativeExpressView vivoView) {
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoView) {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG,vivoAdError.toString());
            }

            @Override
            public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {

            }
        });
        nativeExpressAd.loadAd();
    }

    /**
     * Same flow as showNativeAd, but it uses the caller's position id and a 60-second refresh.
     */
    @Override
    public void showNativeBottomAdByPosId(String posId){
        Log.v(TAG,"NativeAd, showNativeBottomAdByPosId");
        AdParams adParams = new AdParams.Builder(posId)
                .setVideoPolicy(1).build();
        nativeCanReload = true;
        nativeExpressAd = new UnifiedVivoNativeExpressAd(xfxsdk.getContext(), adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdShow(final VivoNativeExpressView vivoView) {

            }

            @Override
            public void onAdReady(final VivoNativeExpressView vivoView) {
                Log.v(TAG,"加载自定义原生广告成功");
                if(!nativeCanReload)
                    return;
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bottomLayout.removeAllViews();
                        bottomLayout.addView(vivoView);
                    }
                });
                //在native可以见x秒的时候，重新刷新，保证有新的内容
                if(nativeTimer!=null)
                    nativeTimer.cancel();
                // 60000 ms means a new ad is requested one minute after each successful load.
                nativeTimer = new Timer();
                nativeTimer.schedule(
                        new TimerTask() {
                            public void run() {
                                System.out.println("-------设定要指定任务1--------");
                                // The anonymous class captures posId, so each refresh asks for the
                                // same position as the original call.
                                showNativeBottomAdByPosId(posId);
                            }
                        },
                        60000 //指定任务执行时间
                );

            }

            @Override
            public void onAdClose(final VivoNativeExpressView vivoView) {
                xfxsdk.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each layout is cleared only when it has children, the same as in
                        // closeNativeAd; the refresh timer is not cancelled here.
                        if(centerLayout.getChildCount() > 0){
                            centerLayout.removeAllViews();
                        }
                        if(bottomLayout.getChildCount() > 0){
                            bottomLayout.removeAllViews();
                        }
                    }
                });
            }

            @Override
            public void onAdClick(VivoNativeExpressView vivoView) {

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.v(TAG,vivoAdError.toString());
            }
        });
        nativeExpressAd.loadAd();
    }

}
