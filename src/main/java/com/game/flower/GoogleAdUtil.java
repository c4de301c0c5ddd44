/*
 * Bridges calls from the Unity player to the interstitial and rewarded-video helpers, and holds
 * status codes that other classes write. Each init method posts its work to the UI thread of
 * UnityPlayer.currentActivity, takes the shared helper from DefaultFactory the first time, and
 * re-runs that helper's init on every call. Each show method forwards only once a helper exists.
 * The field is assigned inside the posted Runnable, so a show call made right after init on
 * another thread can still find it null and do nothing.
 */
package com.game.flower;

import com.game.flower.iml.VideoAdInterface;
import com.game.flower.util.DefaultFactory;
import com.game.flower.util.FacebookHelper;
import com.game.flower.util.IInterstitialAd;
import com.game.flower.util.IRewardedVideoAd;
import com.game.flower.util.LogUtil;
import com.unity3d.player.UnityPlayer;

public class GoogleAdUtil {

    public static IInterstitialAd ad = null;
    public static IRewardedVideoAd videoAd = null;

    private static final String TAG=GoogleAdUtil.class.getSimpleName();

    private static DefaultFactory factory=new DefaultFactory();

    public  static int facebookResultNum=0;
    /**
     * Starts at 0. IRewardedVideoAd sets it to 1 when a video loads and to -1 when loading or
     * showing fails.
     */
    public  static int videoResultNum=0;
    /**
     * Isdk sets it to 1 after a successful pay result or consume, and to -1 on a failed result, a
     * failed request or any pause.
     */
    public static int payResultNum=0;

    /** init ad
     * @param interstitialid google ad id
     */
    public static void initNormalAd(final String interstitialid) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The factory returns a singleton, so this check only caches the reference.
                    // init still runs on every call and builds a new underlying ad object each
                    // time.
                    if (ad == null) {
                        LogUtil.e(TAG,">>>initNormalAd>>>执行了");
                            ad = factory.createInterstitialAd();
                    }
                    ad.init(UnityPlayer.currentActivity, interstitialid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** init video ad
     * @param appKey google app key
     * @param videoId google video id
     */
    public static void initVideoAd( final String appKey, final String videoId) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (videoAd == null) {
                        LogUtil.e(TAG,">>>initVideoAd>>>执行了");
                            videoAd = factory.createRewardedVideoAd();
                    }
                    videoAd.init(UnityPlayer.currentActivity, appKey, videoId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * show ad
     */
    public static void startShowNormalAd() {
        if (ad != null) {
            LogUtil.e(TAG,">>>startShowNormalAd>>>执行了");
            ad.showAd();
        }
    }

    /**
     *show video ad
     */
    public static void startShowVideoAd() {
        LogUtil.e(TAG,">>>startShowVideoAd>>>执行了");
        if (videoAd != null) {
            videoAd.showAd();
        }
    }

    /**
     * share facebook
     */
    public static void startShareFacebook(){
        // Passes a fixed store-page link and an empty second argument to
        // FacebookHelper.showLink2Facebook, using the current Unity activity.
        FacebookHelper.showLink2Facebook(UnityPlayer.currentActivity,"https://play.google.com/store/apps/details?id=com.tornetor.game.crystalcrush&hl=en","");
    }

    public static int getPayResultNum() {
        return payResultNum;
    }

    public void VideoCallback(VideoAdInterface callback) {
        callback.onSuccess("");
        callback.onError("");
    }
}
