// Stand-in for the vivo ad SDK, which is not rebuilt here: only what Ad.java uses.
// A plain coloured box stands for the ad's picture.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(33, 150, 243));
        setMinimumHeight(300);
    }
}
