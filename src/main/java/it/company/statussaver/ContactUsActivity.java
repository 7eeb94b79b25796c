/*
 * Shows the contact screen and preloads an interstitial ad when the activity is created. On a back
 * press, an ad that has finished loading is shown and the activity finishes once the ad closes;
 * otherwise the activity finishes at once.
 */
package it.company.statussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import it.company.mindline.statussaver.R;

public class ContactUsActivity extends AppCompatActivity {

    /**
     * Set in onCreate, which runs before any back press can reach onBackPressed.
     */
    public InterstitialAd interstitialAd = null;

    @Override
    public void onBackPressed() {
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
            // The activity finishes when the listener's onAdClosed() is called; with no loaded ad it
            // finishes at once.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    ContactUsActivity.this.finish();
                }
            });
        }
        else
            this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        //Ad initialization :
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

    }


}
