// Stand-in for Facebook's SharePhotoContent: photos to share.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent extends ShareContent {
    final List<SharePhoto> photos = new ArrayList<>();

    public static class Builder {
        private final SharePhotoContent mContent = new SharePhotoContent();

        public Builder addPhoto(SharePhoto photo) {
            mContent.photos.add(photo);
            return this;
        }

        /**
         * Returns its own instance; Facebook's build() makes a new one.
         */
        public SharePhotoContent build() {
            return mContent;
        }
    }
}
