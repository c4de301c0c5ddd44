/*
 * Wraps an AdMob AdView supplied by the caller, forwarding lifecycle calls to it and toggling its
 * visibility. The shared instance from getIns has no view until setAdView is called, and every
 * other method does nothing while the view is null. Attaching a view also installs a listener that
 * only prints when an ad loads.
 */
package com.game.flower.util;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class IBannerAd {
    private AdView mAdView;
    static IBannerAd mIBannerAd;
    private AdListener mAdListener = new AdListener() {



        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            System.out.println("*******加载完成*******");
        }
    };

    private IBannerAd() {
    }

    public void setAdView(AdView adView) {
        this.mAdView = adView;
        mAdView.setAdListener(mAdListener);
    }

    static public IBannerAd getIns() {
        if (mIBannerAd == null) {
            mIBannerAd = new IBannerAd();
        }
        return mIBannerAd;
    }

    /**
     * This public constructor makes a separate instance, not the one getIns returns.
     */
    public IBannerAd(AdView mAdView) {
        this.mAdView = mAdView;
        mAdView.setAdListener(mAdListener);
    }

    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Makes the view visible, then issues a fresh load request on every call, even when an ad is
     * already showing.
     */
    public void showAd() {
        if (mAdView != null) {
            if(mAdView.getVisibility()!=AdView.VISIBLE)
            {
                mAdView.setVisibility(AdView.VISIBLE);
            }

            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            mAdView.loadAd(adRequest);
        }
    }

    public void hideAd() {
        if (mAdView != null) {
            if(mAdView.getVisibility()==AdView.VISIBLE)
            {
                mAdView.setVisibility(AdView.GONE);
            }

        }
    }
}
