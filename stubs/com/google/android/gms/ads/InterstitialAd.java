package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad (the SDK is not served here). There is no ad network,
 * so a load never brings an ad: an ad counts as loaded only once a test's own call sets loaded.
 * Showing a loaded ad uses it up, and the listener hears it close right after.
 */
public class InterstitialAd {

    public boolean loaded;
    public String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request: no ad network answers here. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, if any; the ad then closes. */
    public void show() {
        if (!loaded)
            return;
        // Closes at once on the main looper; the SDK's closes when dismissed.
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onAdClosed();
            }
        });
    }
}
