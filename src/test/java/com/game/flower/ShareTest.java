/*
 * Checks the Facebook share path through MainActivity with the stub ShareDialog.
 * startShareFacebook should start an activity for result carrying the store link, and returning
 * RESULT_OK or RESULT_CANCELED should set facebookResultNum to 1 or -1. It also checks which link
 * and content kind FacebookShareUtil's shares hand to the dialog.
 */
package com.game.flower;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.game.flower.util.FacebookShareUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        // The static result is reset so an earlier test's value cannot satisfy the asserts.
        GoogleAdUtil.facebookResultNum = 0;
    }

    @Test
    public void storeLinkIsSharedAndTheResultReported() {
        GoogleAdUtil.startShareFacebook();
        Intent share = shadow.getNextStartedActivityForResult().intent;
        assertEquals("https://play.google.com/store/apps/details?id=com.tornetor.game.crystalcrush&hl=en",
                share.getDataString());
        // The result travels MainActivity.onActivityResult, FacebookHelper, the callback manager,
        // then the registered callback.
        shadow.receiveResult(share, Activity.RESULT_OK, null);
        assertEquals(1, GoogleAdUtil.facebookResultNum);

        GoogleAdUtil.startShareFacebook();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(-1, GoogleAdUtil.facebookResultNum);
    }

    @Test
    public void shareUtilOpensTheDialogWithItsContent() {
        FacebookShareUtil.shareFacebookUrl(activity);
        assertEquals("https://www.baidu.com", shadow.getNextStartedActivityForResult().intent.getDataString());
        FacebookShareUtil.shareMedia(activity);
        // The stub dialog puts the content class's simple name in this extra.
        assertEquals("ShareMediaContent", shadow.getNextStartedActivityForResult().intent.getStringExtra("content"));
        // Nothing is asserted for these two, so the test only needs them not to throw.
        FacebookShareUtil.sharePic();
        FacebookShareUtil.shareVideo();
    }
}
