/*
 * Drives Ad through Robolectric against the stubbed ad, account and bridge classes, with Ad
 * started by the activity's onCreate. Each test first builds the activity and drains the main
 * looper, since every stub ad posts its callbacks there. Assertions then count log lines and the
 * children of the banner and bottom layouts. Several steps call show and close before idling, so a
 * callback still queued runs after the close it must respect.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private AppActivity activity;
    private Ad ad;

    @Before
    public void startApp() {
        // setup() runs onCreate, which hands the activity to xfxsdk and calls Ad's init.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ad = Ad.getInst();
        idle();
    }

    private static void idle() {
        // Runs all queued main-looper messages; without it no stub load, show or failure callback
        // would fire.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logs(String tag, String text) {
        // Counts rather than matches, so a line logged twice fails an assertEquals of 1.
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void startInitialisesTheAdSdkFromTheManifestAndLogsIn() {
        assertEquals(1, logs("VivoAdManager", "media id: mediaIdOfTheGame"));
        assertEquals(1, logs("xfxsdk_ad", "suceess"));
        assertEquals(1, logs("VivoUnionSDK", "login"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layouts hang off the content frame, where addContentView puts them.
        assertSame(content, ad.bannerLayout.getParent());
        assertSame(content, ad.centerLayout.getParent());
        assertSame(content, ad.bottomLayout.getParent());
    }

    @Test
    public void rewardVideoShowsOnceAndReachesTheGame() {
        assertTrue(ad.isVideoSuccess);
        ad.showRewardAd();
        // Both shows are queued before idling: the first clears the stub's loaded flag, so the
        // second gets a video error, giving one reward and one error log.
        ad.showRewardAd();
        idle();
        assertEquals(1, logs("Cocos2dxJavascriptJavaBridge", "xfxsdk.nativeVerifyRewardAd()"));
        assertEquals(1, logs("xfxsdk_ad", "状态异常，重新加载"));
        assertTrue(ad.isVideoSuccess);
    }

    @Test
    public void aNewBannerReplacesTheOldOne() {
        ad.showBannerAd();
        idle();
        assertEquals(1, ad.bannerLayout.getChildCount());
        View first = ad.bannerLayout.getChildAt(0);
        // A new position id must leave one banner view, with the old one gone.
        ad.showBannerAdByPosId("otherBannerPosId");
        idle();
        assertEquals(1, ad.bannerLayout.getChildCount());
        assertNotSame(first, ad.bannerLayout.getChildAt(0));
    }

    @Test
    public void nativeAdShowsAtTheBottomUntilClosed() {
        ad.showNativeAd();
        idle();
        // what the 30 s refresh runs: the new ad replaces the old one
        ad.showNativeAd();
        idle();
        assertEquals(1, ad.bottomLayout.getChildCount());
        // The click fires onAdClose in the stub, which must empty the layout.
        ad.bottomLayout.getChildAt(0).performClick();
        idle();
        assertEquals(0, ad.bottomLayout.getChildCount());
        // a refresh still loading when the game closes native ads puts nothing back
        ad.showNativeAd();
        ad.closeNativeAd();
        idle();
        assertEquals(0, ad.bottomLayout.getChildCount());
    }

    @Test
    public void nativeBottomAdReplacesTheViewAndStaysClosed() {
        ad.showNativeBottomAd();
        idle();
        View first = ad.bottomLayout.getChildAt(0);
        ad.showNativeBottomAdByPosId("otherNativePosId");
        idle();
        assertEquals(1, ad.bottomLayout.getChildCount());
        assertNotSame(first, ad.bottomLayout.getChildAt(0));
        ad.showNativeBottomAd();
        idle();
        ad.closeNativeAd();
        idle();
        assertEquals(0, ad.bottomLayout.getChildCount());
        // what the pending 30 s reload of showNativeBottomAd runs
        ad.nativeExpressAd.loadAd();
        idle();
        assertEquals(0, ad.bottomLayout.getChildCount());
        ad.showNativeBottomAdByPosId("otherNativePosId");
        ad.closeNativeAd();
        idle();
        assertEquals(0, ad.bottomLayout.getChildCount());
    }

    @Test
    public void anEmptyPositionIdFailsWithNoView() {
        // The stub fails an empty id with NO_ID, so nothing reaches the layout.
        ad.showBannerAdByPosId("");
        idle();
        assertEquals(1, logs("xfxsdk_ad", "Banner vivoAdError"));
        assertEquals(0, ad.bannerLayout.getChildCount());
    }
}
