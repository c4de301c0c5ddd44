/*
 * Drives the rewarded-video lifecycle of the Mobile Ads SDK and reports its state through
 * GoogleAdUtil.videoResultNum. init initializes MobileAds with the app key, registers this
 * singleton as the listener and starts a load. The SDK then calls back here, which sets the code
 * to 1 on a load and -1 on a load failure. showAd runs on the UI thread and also sets -1 when no
 * ad is ready or showing throws, and closing an ad starts the next load.
 */
package com.game.flower.util;

import android.app.Activity;

import com.game.flower.GoogleAdUtil;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class IRewardedVideoAd implements RewardedVideoAdListener {
    private final Object mLock = new Object();

    static IRewardedVideoAd mIRewardedVideoAd;

    RewardedVideoAd mRewardedVideoAd;
    String mVideoId;

    Activity mActivity;
    private boolean mIsRewardedVideoLoading;
    private static final String TAG = IRewardedVideoAd.class.getSimpleName();
    public static int nativeNum = 0;

    private IRewardedVideoAd() {

    }

    static public IRewardedVideoAd getIns() {
        if (mIRewardedVideoAd == null) {
            mIRewardedVideoAd = new IRewardedVideoAd();
        }
        return mIRewardedVideoAd;
    }


    public void init(Activity act, String appKey, String videoId) {
        this.mActivity = act;
        this.mVideoId = videoId;
        MobileAds.initialize(mActivity, appKey);
        // The listener is set before the first load so that load callbacks reach this object.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(act);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    private void loadRewardedVideoAd() {
        try {
            // Skips the request when an ad is already loaded. If init never set mRewardedVideoAd,
            // the resulting exception is caught here and reported as -1.
            if (!mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.loadAd(mVideoId,
                        new AdRequest.Builder().addTestDevice("768F67063BBD9113966B98022D86E20B").build());
                LogUtil.e(TAG, ">>>>loadRewardedVideoAd>>>执行了");
            }

        } catch (Exception e) {
            e.printStackTrace();
            GoogleAdUtil.videoResultNum = -1;
            LogUtil.e(TAG, "78>>>GoogleAdUtil.videoResultNum = -1>>>执行了");
        }
    }

    public void showAd() {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mRewardedVideoAd != null) {
                            // A missing or unloaded ad is reported as -1 rather than retried.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            } else {
                                GoogleAdUtil.videoResultNum = -1;
                            }
                        } else {
                            GoogleAdUtil.videoResultNum = -1;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        GoogleAdUtil.videoResultNum = -1;
                    }
                }
            });
        }

    public void onDestroy() {

    }

    /**
     * Pause and resume are forwarded with the activity stored by init.
     */
    public void onPause() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(mActivity);
        }
    }

    public void onResume() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(mActivity);
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        synchronized (mLock) {
            mIsRewardedVideoLoading = false;
        }
        GoogleAdUtil.videoResultNum = 1;
        LogUtil.e(TAG, "109>>>GoogleAdUtil.videoResultNum = 1>>>执行了");
        LogUtil.e(TAG, ">>>>onRewardedVideoAdLoaded>>>执行了");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        LogUtil.e(TAG, ">>>>onRewardedVideoAdOpened>>>执行了");
    }

    @Override
    public void onRewardedVideoStarted() {
        LogUtil.e(TAG, ">>>>onRewardedVideoStarted>>>执行了");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts the next load immediately. videoResultNum keeps its old value until that load
        // reports back.
        loadRewardedVideoAd();
        LogUtil.e(TAG, ">>>>onRewardedVideoAdClosed>>>执行了");

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        LogUtil.e(TAG, ">>>>onRewarded>>>执行了");

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        LogUtil.e(TAG, ">>>>onRewardedVideoAdLeftApplication>>>执行了");
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        synchronized (mLock) {
            mIsRewardedVideoLoading = false;
        }
        GoogleAdUtil.videoResultNum = -1;
        LogUtil.e(TAG, "147>>>GoogleAdUtil.videoResultNum = -1>>>执行了");
        LogUtil.e(TAG, ">>>>onRewardedVideoAdFailedToLoad>>>执行了>>>i>>>" + i);
    }
}
