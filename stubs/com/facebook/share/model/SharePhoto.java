// Stand-in for Facebook's SharePhoto: a photo to share.
package com.facebook.share.model;

import android.graphics.Bitmap;

public class SharePhoto extends ShareMedia {
    Bitmap bitmap;

    public static class Builder {
        private final SharePhoto mPhoto = new SharePhoto();

        public Builder setBitmap(Bitmap bitmap) {
            mPhoto.bitmap = bitmap;
            return this;
        }

        /**
         * Returns this builder's instance; Facebook builds new ones.
         */
        public SharePhoto build() {
            return mPhoto;
        }
    }
}
