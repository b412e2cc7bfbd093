// Stand-in for the vivo ad SDK, which is not rebuilt here: only what Ad.java uses.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
