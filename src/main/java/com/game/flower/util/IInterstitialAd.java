/*
 * Manages one AdMob interstitial for a host activity through a lazily created singleton. init must
 * run first: it stores the activity, builds a new InterstitialAd for the unit ID and starts a
 * load. The listener reloads after each close, so an ad is ready for the next showAd. showAd posts
 * to the UI thread and shows only a loaded ad, skipping silently otherwise.
 */
package com.game.flower.util;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IInterstitialAd {
    private InterstitialAd mInterstitialAd;
    private Activity mActivity;
    private final String TAG = "IInterstitialAd";

    private static IInterstitialAd mIInterstitialAd=null;



    private IInterstitialAd() {
    }

    static public IInterstitialAd getIns() {
        if (mIInterstitialAd == null) {
            mIInterstitialAd = new IInterstitialAd();
        }
        return mIInterstitialAd;
    }

    /**
     * Posted to the UI thread because a Toast must be created there. It needs init to have set
     * mActivity first.
     */
    private void showToast(final String data) {
        mActivity.runOnUiThread(new Runnable() {

            public void run() {
                Toast.makeText(mActivity, data, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * @param act activity that hosts the ad
     * @return 1 if an ad request was started, otherwise 0
     */
    public int init(Activity act, String adUnitId) {

        this.mActivity = act;
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(adUnitId);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                LogUtil.e(TAG, "---------------onAdClosed****************");
                // Load the next ad.
                loadAdRequest();
            }

            @Override
            public void onAdLoaded() {
                LogUtil.e(TAG, "---------------onAdLoaded****************");

            }
        });
        return loadAdRequest();
    }

    /**
     * Requires init to have run first, because mActivity is used to reach the UI thread.
     */
    public void showAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
            }
        });
    }

    public void hideAd() {

    }

    public void onPause() {

    }

    /**
     * Refills the ad on resume. Repeated calls send nothing while an ad is already loaded.
     */
    public void onResume() {
        loadAdRequest();
    }

    public void onDestroy() {

    }

    /**
     * Returns 1 only when a request is actually sent. It returns 0 when init has not run or an ad
     * is already loaded; for example, calling onResume right after a load completes returns 0 and
     * sends nothing.
     */
    public int loadAdRequest() {
        int result = 0;
        if (mInterstitialAd != null) {
            if (!mInterstitialAd.isLoaded()) {
                AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice("CF63C39595688BC3C7A44AEFBCEBCC99").build();
                mInterstitialAd.loadAd(interstitialRequest);
                result = 1;
            }
        }

        return result;
    }
}
