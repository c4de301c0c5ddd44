/*
 * Plays through the plug-in's features in one Robolectric test without asserting anything, so it
 * passes unless a call throws. Ads are set up, loaded and shown, then a share is completed with
 * RESULT_OK. A purchase follows for the sku system property, defaulting to coins_100. Last come
 * VideoCallback and a banner shown and hidden, with each value read printed to standard output.
 */
package com.game.flower;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.game.flower.iml.VideoAdInterface;
import com.game.flower.util.DefaultFactory;
import com.game.flower.util.IBannerAd;
import com.game.flower.util.Isdk;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Does the game's part: starts its activity, calls the plug-in as the game's scripts do and prints what they read.
 * mvn -B test -Dtest=UnityGameExample [-Dsku=...]
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void playTheGame() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The store is never set to sell, so its getBuyIntent answers BILLING_UNAVAILABLE.
        PlayStore.install(activity.getApplication());

        GoogleAdUtil.initNormalAd("interstitial");
        GoogleAdUtil.initVideoAd("appKey", "video");
        // One idle runs both posted loads.
        idle();
        System.out.println("ads loaded: videoResultNum = " + GoogleAdUtil.videoResultNum);
        GoogleAdUtil.startShowNormalAd();
        GoogleAdUtil.startShowVideoAd();
        idle();
        System.out.println("ads shown: videoResultNum = " + GoogleAdUtil.videoResultNum);

        GoogleAdUtil.startShareFacebook();
        ShadowActivity shadow = shadowOf(activity);
        Intent share = shadow.getNextStartedActivityForResult().intent;
        System.out.println("share screen opened with " + share.getData());
        shadow.receiveResult(share, Activity.RESULT_OK, null);
        System.out.println("shared: facebookResultNum = " + GoogleAdUtil.facebookResultNum);

        Isdk.getInstance().initialise("{}");
        idle();
        Isdk.getInstance().purchaseProduct(System.getProperty("sku", "coins_100"));
        // Polls up to 100 times at 20 ms, about 2 seconds, and unlike waitFor it does not fail on
        // timeout, so 0 may be printed.
        for (int i = 0; i < 100 && GoogleAdUtil.payResultNum == 0; i++) {
            Thread.sleep(20);
        }
        System.out.println("purchaseProduct: getPayResultNum() = " + GoogleAdUtil.getPayResultNum());

        new GoogleAdUtil().VideoCallback(new VideoAdInterface() {
            public void onSuccess(String msg) {
                System.out.println("VideoCallback: onSuccess");
            }

            public void onError(String msg) {
                System.out.println("VideoCallback: onError");
            }
        });

        AdView adView = new AdView(activity);
        IBannerAd banner = new DefaultFactory().createBannerAd();
        banner.setAdView(adView);
        banner.showAd();
        // Idling lets the banner's posted load finish before its visibility is read.
        idle();
        System.out.println("banner shown: visibility = " + adView.getVisibility());
        banner.hideAd();
        System.out.println("banner hidden: visibility = " + adView.getVisibility());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
