// Stand-in for Facebook's ShareDialog: starts the share screen for a result, the intent carrying the content's
// kind and link; the CallbackManager turns that result into the registered callback.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private static final String ACTION_SHARE = "com.facebook.share.SHARE";
    private static final int REQUEST_CODE = 7001;

    public enum Mode {
        AUTOMATIC
    }

    private final Activity mActivity;

    public ShareDialog(Activity activity) {
        mActivity = activity;
    }

    public static void show(Activity activity, ShareContent content) {
        new ShareDialog(activity).show(content, Mode.AUTOMATIC);
    }

    /**
     * Mode is ignored here; Facebook's dialog uses it to pick how to share.
     */
    public void show(ShareContent content, Mode mode) {
        Intent intent = new Intent(ACTION_SHARE)
                .setData(content.getContentUrl())
                .putExtra("content", content.getClass().getSimpleName());
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        // Any non-OK result becomes onCancel, and onError never fires here, unlike Facebook's.
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                callback.onSuccess(new Sharer.Result());
            } else {
                callback.onCancel();
            }
        });
    }
}
