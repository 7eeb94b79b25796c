package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener (the SDK is not served here): onAdClosed is called when an
 * ad closes.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
