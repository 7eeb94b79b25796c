/*
 * Full-screen viewer for one image, whose path arrives as the "path" intent extra. On create it
 * shows the image, preloads an interstitial ad and schedules finishWithAd to run after 15 seconds.
 * A back or up press sets exitRequested and also calls finishWithAd. finishWithAd shows a loaded
 * ad but finishes the screen only once an exit has been requested, so the timed call on its own
 * shows an ad and leaves the image open.
 */
package it.company.statussaver;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import it.company.mindline.statussaver.R;

public class ImageViewer extends AppCompatActivity {

    public String imagePath;
    public ImageView imageView;
    public InterstitialAd interstitialAd = null;
    /**
     * Set only by onBackPressed; read by finishWithAd and by its ad close listener.
     */
    public Boolean exitRequested = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        /* Take the path of image from intent to view it on */
        try
        {
            // When the intent carries no extras, getExtras returns null and the
            // NullPointerException is caught, which leaves imagePath null after a toast.
            imagePath = getIntent().getExtras().getString("path");
        }
        catch (NullPointerException e)
        {
            Toast.makeText(this, getString(R.string.imageviewer_error), Toast.LENGTH_SHORT).show();
        }


        imageView = findViewById(R.id.imageviewer);
        imageView.setImageURI(Uri.parse(imagePath));

        //Ad Initialization :
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        //Timed Out
        Handler handler = new Handler();
        // Runs 15 * 1000 ms = 15 seconds after creation; exitRequested is usually still false by
        // then, so this shows a loaded ad without closing the viewer.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishWithAd();
            }
        },
                15 * 1000);

    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow takes the same exit path as the back key.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        exitRequested = true;
        finishWithAd();
    }

    public void finishWithAd(){

        // When an ad is loaded it is shown, and when it closes the screen finishes if exit was asked
        // for.
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if(exitRequested)
                        ImageViewer.this.finish();
                }
            });
        }
        else
        {
            if(exitRequested)
                finish();
        }
    }
}
