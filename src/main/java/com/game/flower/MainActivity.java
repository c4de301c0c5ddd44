/*
 * Hosts the Unity game and hands activity results and lifecycle events to the plug-in's helpers.
 * Results for Isdk's RC_REQUEST go to Isdk.onPayResult, and every other request code goes to
 * FacebookHelper. Pause, resume and destroy go to the Isdk singleton and to GoogleAdUtil's static
 * ad and videoAd when they are set.
 */
package com.game.flower;

import android.content.Intent;

import com.game.flower.util.FacebookHelper;
import com.game.flower.util.Isdk;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Isdk.getInstance().RC_REQUEST) {
            // Success needs RESULT_OK and a RESPONSE_CODE extra of 0, and a missing extra also
            // reads as 0.
            boolean ok = resultCode == RESULT_OK && data.getIntExtra("RESPONSE_CODE", 0) == 0;
            String purchaseToken = null;
            try {
                if (ok) {
                    // INAPP_PURCHASE_DATA holds JSON such as {"purchaseToken":"token-1"}, which
                    // yields token-1; absent or malformed data throws into the catch below.
                    purchaseToken = new JSONObject(data.getStringExtra("INAPP_PURCHASE_DATA")).getString("purchaseToken");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This keeps onPayResult from ever seeing ok together with a null token.
                ok = false;
            }
            Isdk.getInstance().onPayResult(ok, purchaseToken);
        } else {
            // FacebookHelper's boolean answer is dropped here.
            FacebookHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Isdk.getInstance().onPause();
        if (GoogleAdUtil.ad != null) {
            GoogleAdUtil.ad.onPause();
        }
        if (GoogleAdUtil.videoAd != null) {
            GoogleAdUtil.videoAd.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Isdk.getInstance().onResume();
        if (GoogleAdUtil.ad != null) {
            GoogleAdUtil.ad.onResume();
        }
        if (GoogleAdUtil.videoAd != null) {
            GoogleAdUtil.videoAd.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy(), while pause and resume call super first.
        Isdk.getInstance().onDestroy();
        if (GoogleAdUtil.ad != null) {
            GoogleAdUtil.ad.onDestroy();
        }
        if (GoogleAdUtil.videoAd != null) {
            GoogleAdUtil.videoAd.onDestroy();
        }
        super.onDestroy();
    }
}
