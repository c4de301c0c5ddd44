// Stand-in for Facebook's ShareVideoContent: a video to share.
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {
    ShareVideo video;

    public static class Builder {
        private final ShareVideoContent mContent = new ShareVideoContent();

        public Builder setVideo(ShareVideo video) {
            mContent.video = video;
            return this;
        }

        /**
         * Returns this builder's instance; Facebook builds new ones.
         */
        public ShareVideoContent build() {
            return mContent;
        }
    }
}
