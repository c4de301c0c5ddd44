// Stand-in for Facebook's ShareMediaContent: photos and videos to share together.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class ShareMediaContent extends ShareContent {
    final List<ShareMedia> media = new ArrayList<>();

    public static class Builder {
        private final ShareMediaContent mContent = new ShareMediaContent();

        public Builder addMedium(ShareMedia medium) {
            mContent.media.add(medium);
            return this;
        }

        /**
         * Returns its own instance; Facebook's build() makes a new one.
         */
        public ShareMediaContent build() {
            return mContent;
        }
    }
}
