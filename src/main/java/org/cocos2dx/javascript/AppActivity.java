package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.xfx.sdk.xfxsdk;

/**
 * The game's Activity: hands itself to the SDK and starts the ads and the login.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        xfxsdk.setContext(this);
        Ad.getInst().init();
    }
}
