/*
 * Robolectric tests of GoogleAdUtil's interstitial, rewarded video and banner paths. They judge
 * results by counting log lines under the IInterstitialAd and IRewardedVideoAd tags, by static
 * result fields and by the banner view's visibility. Stub ads finish loading through posts to the
 * main looper, so tests call idle() before checking a load. setUp clears the static ad fields and
 * videoResultNum, which would otherwise keep values from an earlier test.
 */
package com.game.flower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.game.flower.iml.VideoAdInterface;
import com.game.flower.util.DefaultFactory;
import com.game.flower.util.IBannerAd;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        GoogleAdUtil.ad = null;
        GoogleAdUtil.videoAd = null;
        GoogleAdUtil.videoResultNum = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void interstitialLoadsShowsAndLoadsTheNext() {
        GoogleAdUtil.initNormalAd("interstitial");
        idle();
        assertEquals(1, logged("IInterstitialAd", "onAdLoaded"));
        GoogleAdUtil.startShowNormalAd();
        idle();
        assertEquals(1, logged("IInterstitialAd", "onAdClosed"));
        // Two loads are expected: the first one, and one started after the close, because the
        // stub's show() closes a loaded ad at once.
        assertEquals(2, logged("IInterstitialAd", "onAdLoaded"));
    }

    @Test
    public void interstitialShownBeforeInitDoesNothing() {
        GoogleAdUtil.startShowNormalAd();
        idle();
        // Nothing was initialised, so not a single IInterstitialAd line may be logged.
        assertTrue(ShadowLog.getLogsForTag("IInterstitialAd").isEmpty());
    }

    @Test
    public void videoLoadsPlaysAndLoadsTheNext() {
        GoogleAdUtil.initVideoAd("appKey", "video");
        idle();
        assertEquals(1, GoogleAdUtil.videoResultNum);
        GoogleAdUtil.startShowVideoAd();
        idle();
        // The trailing > keeps this from also matching onRewardedVideoAdLoaded and the other
        // onRewardedVideo lines.
        assertEquals(1, logged("IRewardedVideoAd", "onRewarded>"));
        assertEquals(1, logged("IRewardedVideoAd", "onRewardedVideoAdClosed"));
        assertEquals(2, logged("IRewardedVideoAd", "onRewardedVideoAdLoaded"));
    }

    @Test
    public void videoShownBeforeLoadedIsMinusOne() {
        GoogleAdUtil.initVideoAd("appKey", "video");
        // No idle() follows init, so the posted load has not run yet and the show is expected to
        // report -1.
        GoogleAdUtil.startShowVideoAd();
        assertEquals(-1, GoogleAdUtil.videoResultNum);
    }

    @Test
    public void bannerShowsLoadsAndHides() {
        AdView adView = new AdView(activity);
        adView.setVisibility(View.GONE);
        IBannerAd banner = new DefaultFactory().createBannerAd();
        banner.setAdView(adView);
        // System.out is swapped to catch what the banner prints and is put back before the
        // asserts.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        banner.showAd();
        idle();
        System.setOut(out);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The banner is expected to print a line containing the asterisks once its load has run.
        assertTrue(printed.toString().contains("*******"));
        banner.hideAd();
        assertEquals(View.GONE, adView.getVisibility());
    }

    @Test
    public void videoCallbackCallsTheScriptsCallback() {
        List<String> called = new ArrayList<>();
        new GoogleAdUtil().VideoCallback(new VideoAdInterface() {
            @Override
            public void onSuccess(String msg) {
                called.add("onSuccess");
            }

            @Override
            public void onError(String msg) {
                called.add("onError");
            }
        });
        // A single VideoCallback call is expected to fire both callbacks, onSuccess first.
        assertEquals(List.of("onSuccess", "onError"), called);
    }

    private static long logged(String tag, String call) {
        // Counts entries under tag whose message contains call as a substring.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(call)).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
