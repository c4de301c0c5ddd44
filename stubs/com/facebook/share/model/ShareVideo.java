// Stand-in for Facebook's ShareVideo: a video to share.
package com.facebook.share.model;

import android.net.Uri;

public class ShareVideo extends ShareMedia {
    Uri localUrl;

    public static class Builder {
        private final ShareVideo mVideo = new ShareVideo();

        public Builder setLocalUrl(Uri localUrl) {
            mVideo.localUrl = localUrl;
            return this;
        }

        /**
         * Returns this builder's instance; Facebook builds new ones.
         */
        public ShareVideo build() {
            return mVideo;
        }
    }
}
