// Stand-in for AdMob's AdRequest: a request for one ad, with the test devices it names.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Device id ignored.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
