/*
 * Shares a link with a quote through Facebook's ShareDialog and records the outcome in the static
 * GoogleAdUtil.facebookResultNum: 1 for success, -1 for cancel or error. All dialogs register on
 * one static CallbackManager, so no callback fires unless the host activity passes its results to
 * onActivityResult. MainActivity passes on every result except billing ones.
 */
package com.game.flower.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.game.flower.GoogleAdUtil;

public class FacebookHelper {
    private static final String TAG = FacebookHelper.class.getSimpleName();

    /**
     * Static so that results arriving through onActivityResult find the callbacks that
     * showLink2Facebook registered.
     */
    private static CallbackManager callbackManager = CallbackManager.Factory.create();

    /**
     * share a link to facebook, the result goes to GoogleAdUtil.facebookResultNum
     */
    public static void showLink2Facebook(Activity activity, String url, String text) {
        // The text travels as the quote shown with the link.
        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).setQuote(text).build();
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                GoogleAdUtil.facebookResultNum = 1;
                LogUtil.e(TAG, ">>>GoogleAdUtil.facebookResultNum = 1>>>执行了");
            }

            @Override
            public void onCancel() {
                // Cancel and error both give -1, so callers cannot tell them apart.
                GoogleAdUtil.facebookResultNum = -1;
                LogUtil.e(TAG, ">>>onCancel>>>GoogleAdUtil.facebookResultNum = -1>>>执行了");
            }

            @Override
            public void onError(FacebookException error) {
                GoogleAdUtil.facebookResultNum = -1;
                LogUtil.e(TAG, ">>>onError>>>GoogleAdUtil.facebookResultNum = -1>>>执行了");
            }
        });
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * Returns true only when a callback is registered for requestCode and has taken the result.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
