package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (the SDK is not served here), made by its Builder.
 */
public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
