/*
 * Tabbed screen that lists images and videos for the mode held in MediaLists.mode, recent or
 * saved. onCreate sets the title by mode, loads a banner ad and an interstitial ad, and pairs a
 * ViewPager of two fragments with a TabLayout. While the activity is started, a single-thread
 * timer calls finishWithAd every 25 seconds on the UI thread. Back and up presses set
 * exitRequested before calling finishWithAd, which shows a loaded ad but finishes the screen only
 * when exitRequested is true.
 */
package it.company.statussaver;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import app.media.MediaLists;
import app.stories.ImagesFragment;
import app.stories.VideosFragment;

import it.company.mindline.statussaver.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SavedStories extends AppCompatActivity {

    public Toolbar toolbar;
    public InterstitialAd interstitialAd = null;
    /**
     * Set to true only in onBackPressed; until then, timed finishWithAd calls show ads without
     * closing the screen.
     */
    public Boolean exitRequested = false;
    public AdView adView;


    public void finishWithAd(){

        // A loaded ad is shown, and the screen finishes when it closes; either way it finishes only
        // after a back press.
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    if(exitRequested)
                        SavedStories.this.finish();
                }
            });
        }
        else if(exitRequested)
            finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_stories);
        //For Ads
        adView = findViewById(R.id.adViewSaved1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        toolbar = findViewById(R.id.toolbar);
        // Any mode other than "recent" gets the saved stories title.
        if(MediaLists.mode.equals("recent"))
            toolbar.setTitle(getString(R.string.title_activity_recent_stories));
        else
            toolbar.setTitle(getString(R.string.title_activity_saved_stories));
        setSupportActionBar(toolbar);
        // Show the up button; onSupportNavigateUp routes it to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Ad Initialization :
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // Pager adapter providing the image and video tabs
        StoriesPagerAdapter mSectionsPagerAdapter = new StoriesPagerAdapter(getSupportFragmentManager());

        /**
         * The {@link ViewPager} that will host the section contents.
         */
        ViewPager mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);

        // The two listeners keep pager and tabs in sync both ways: swiping selects the tab, and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
    }

    /**
     * Page 0 is ImagesFragment and page 1 is VideosFragment, and titles holds their tab labels at
     * the same positions. The fragments are created once per adapter, and each one reads
     * MediaLists.mode in its onCreateView.
     */
    public class StoriesPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public StoriesPagerAdapter(FragmentManager manager) {
            super(manager);

            fragments.clear();
            fragments.add(new ImagesFragment());
            titles.add(getString(R.string.tab_image));


            fragments.add(new VideosFragment());
            titles.add(getString(R.string.tab_video));
        }

        @Override
        public Fragment getItem(int position) {
            // position stays 0 or 1 as long as getCount returns 2.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Must match the sizes of fragments and titles, or getItem(position) fails.
         */
        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        exitRequested = true;
        finishWithAd();
    }


    /**
     * Non-null only between onStart and onStop.
     */
    public ScheduledExecutorService refreshExecutor;
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check stops a second onStart from starting a second timer before onStop has
        // cleared the first.
        if(refreshExecutor==null) {
            refreshExecutor = Executors.newSingleThreadScheduledExecutor();
            // The first run comes 25 seconds after onStart, then one every 25 seconds (at 25 s, 50
            // s, 75 s and so on) while the activity stays started.
            refreshExecutor.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The timer runs on a background thread, while finishWithAd shows an
                            // ad and may finish the activity, so the call is posted to the UI
                            // thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finishWithAd();
                                }
                            });
                        }
                    },
                    25l, 25l,
                    TimeUnit.SECONDS
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // shutdownNow stops further runs, and the field is reset to null so the next onStart
        // creates a new timer.
        refreshExecutor.shutdownNow();
        refreshExecutor = null;

    }
}
