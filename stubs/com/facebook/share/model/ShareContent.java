// Stand-in for Facebook's ShareContent: what a share dialog shares, with the link it carries.
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent {
    Uri contentUrl;

    public Uri getContentUrl() {
        return contentUrl;
    }
}
