package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view (the SDK is not served here): a plain placeholder banner,
 * since no ad network answers a load.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed label; the SDK's banner shows ads.
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Loads a banner for the request: no ad network answers here, so the placeholder stays. */
    public void loadAd(AdRequest request) {
    }
}
