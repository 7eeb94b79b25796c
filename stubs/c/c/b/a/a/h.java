package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad (the SDK is not served here). There is no ad network,
 * so a load never brings an ad: an ad counts as loaded only once a test's own call sets
 * a.loaded. Showing a loaded ad uses it up, and the listener hears it close right after.
 */
public class h {

    public final Ad a = new Ad();
    public String adUnitId;
    private b_2 listener;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return a.loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class Ad {

        public boolean loaded;

        /** Loads an ad for the request: no ad network answers here. */
        public void a(d_2.a_2 request) {
        }

        /** Shows the loaded ad, if any; the ad then closes. */
        public void c() {
            if (!loaded)
                return;
            loaded = false;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.a();
                }
            });
        }
    }
}
