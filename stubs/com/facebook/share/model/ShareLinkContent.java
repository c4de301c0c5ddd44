// Stand-in for Facebook's ShareLinkContent: a link and the words shared with it.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent extends ShareContent {
    String quote;

    public static class Builder {
        private final ShareLinkContent mContent = new ShareLinkContent();

        public Builder setContentUrl(Uri contentUrl) {
            mContent.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            mContent.quote = quote;
            return this;
        }

        /**
         * Returns the builder's own instance; Facebook's build() makes a new object.
         */
        public ShareLinkContent build() {
            return mContent;
        }
    }
}
