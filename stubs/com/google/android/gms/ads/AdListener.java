// Stand-in for AdMob's AdListener: what an ad tells its host.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
