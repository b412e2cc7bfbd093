// Stand-in for the vivo ad SDK, which is not rebuilt here: only what Ad.java uses.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
