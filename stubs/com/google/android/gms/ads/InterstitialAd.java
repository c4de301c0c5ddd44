// Stand-in for AdMob's interstitial ad: a load finishes on the main looper and tells the listener;
// show() of a loaded ad is watched and closed at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener mAdListener;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignored here. AdMob throws on load without one.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mLoaded = true;
            mAdListener.onAdLoaded();
        });
    }

    public void show() {
        if (mLoaded) {
            mLoaded = false;
            mAdListener.onAdClosed();
        }
    }
}
