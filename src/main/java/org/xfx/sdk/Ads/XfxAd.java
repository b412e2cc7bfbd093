package org.xfx.sdk.Ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.xfx.sdk.xfxsdk;

/**
 * 广告基类: the layouts that ad views are put into, over the game's view.
 */
public class XfxAd {
    public ViewGroup bannerLayout;
    public ViewGroup centerLayout;
    public ViewGroup bottomLayout;

    /**
     * Creates the banner (top), center and bottom layouts and adds them to the current Activity's content.
     */
    public void insertNativeLayout() {
        bannerLayout = insertLayout(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        centerLayout = insertLayout(Gravity.CENTER);
        bottomLayout = insertLayout(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ViewGroup insertLayout(int gravity) {
        Activity activity = xfxsdk.getContext();
        FrameLayout layout = new FrameLayout(activity);
        activity.addContentView(layout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return layout;
    }
}
