package it.company.statussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.a.a.b_2;
import c.c.b.a.a.d_2;
import c.c.b.a.a.h;

import it.company.mindline.statussaver.R;

/**
 * Contact screen that shows an interstitial ad, if one is loaded, before closing.
 */
public class ContactUsActivity extends AppCompatActivity {

    public h interstitialAd = null;

    @Override
    public void onBackPressed() {
        // interstitialAd is set in onCreate, so back before onCreate would hit null.
        if(interstitialAd.a()){
            interstitialAd.a.c();
            // The activity finishes when the listener's a() is called; with no loaded ad it
            // finishes at once.
            interstitialAd.a(new b_2() {
                @Override
                public void a() {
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
        interstitialAd = new h(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);

    }


}
