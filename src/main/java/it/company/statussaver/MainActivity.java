/*
 * Home screen with a navigation drawer, a banner ad, an interstitial ad and a rate prompt. The
 * recent and saved buttons store a code in pendingAction and call checkPermissionsAndOpen, which
 * either asks for storage access or opens the stories at once; onRequestPermissionsResult acts on
 * the same code after the user answers. Opening loads the MediaLists data, sets MediaLists.mode
 * and starts SavedStories, which reads that mode. The rate prompt depends on a launch count and a
 * first-launch time kept in the "apprater" preferences.
 */
package it.company.statussaver;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import app.NoThanksClickListener;
import app.RateAppClickListener;
import app.RemindLaterClickListener;
import app.media.MediaLists;

import it.company.mindline.statussaver.R;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener
{

    /**
     * Screen to open once permission is settled: 0 nothing, 1 recent stories, 2 saved stories; the
     * switches ignore any other value.
     */
    public int pendingAction = 0;
    public AdView adView;
    public InterstitialAd interstitialAd;

    //Activity Method to allow change of drawer layout, when pressed back
    @Override
    public void onBackPressed()
    {
        // Back first closes an open drawer, and leaves the activity only when the drawer is
        // already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //Uses activity_main.xml to set the app layout and features
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

       //Interstitial ads :
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest2);

        // Closing the interstitial opens recent stories through the same permission check the
        // recent button uses.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                pendingAction = 1;
                checkPermissionsAndOpen();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sync the toggle indicator with the current drawer state
        toggle.syncState();

        //Start with popup requesting user to rate the app in play store
        navigationView.setNavigationItemSelectedListener(this);
        // Nothing in this block runs once "dontshowagain" is true, so the count and the
        // first-launch time stop changing.
        SharedPreferences prefs = getSharedPreferences("apprater", MODE_PRIVATE);
        if (!prefs.getBoolean("dontshowagain", false))
        {
            SharedPreferences.Editor editor = prefs.edit();
            // The count rises by one on each onCreate, starting from 0 when the key is missing.
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // 0 means no first launch has been stored yet, so the current time becomes the start
            // of the 3-day wait.
            if (date_firstLaunch == 0)
            {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least 3 days before opening
            if (launch_count >= 3)
                if (System.currentTimeMillis() >= date_firstLaunch + (DateUtils.DAY_IN_MILLIS * 3))
                {
                    // Example: the first launch stores time T with a count of 1. The prompt needs
                    // a count of at least 3 and a time of at least T + 3 days, so a third launch
                    // on day 1 shows nothing and a fourth launch after day 3 shows the prompt.
                    final Dialog dialog = new Dialog(this);
                    dialog.setTitle("Rate SaveIt");

                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);

                    TextView tv = new TextView(this);
                    tv.setText("If you enjoy using SaveIt, please take a moment to rate it. Thanks for your support!");
                    tv.setWidth(240);
                    tv.setPadding(4, 0, 4, 10);
                    ll.addView(tv);

                    Button b1 = new Button(this);
                    b1.setText("Rate SaveIt");
                    b1.setOnClickListener(new RateAppClickListener(this,dialog));
                    ll.addView(b1);

                    Button b2 = new Button(this);
                    b2.setText("Remind me later");
                    b2.setOnClickListener(new RemindLaterClickListener(dialog));
                    ll.addView(b2);

                    Button b3 = new Button(this);
                    b3.setText("No, thanks");
                    b3.setOnClickListener(new NoThanksClickListener(editor,dialog));
                    ll.addView(b3);

                    dialog.setContentView(ll);
                    dialog.show();
                }
            // commit writes synchronously and runs whether or not the dialog was shown, so the new
            // count and first-launch time are saved on every launch.
            editor.commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        //Setting buttons to drop down when pressed
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    public void onRecentStories(View view)
    {
        // The View parameter matches the signature Android needs for click handlers that a layout
        // names.
        pendingAction = 1;
        checkPermissionsAndOpen();
    }

    public void onSavedStories(View view)
    {
        pendingAction = 2;
        checkPermissionsAndOpen();
    }

    public void onHowItWorks(View view)
    {
        // WelcomeActivity reads this static field, so it is set before the activity is started.
        WelcomeActivity.introSkipped = "How";
        startActivity(new Intent(this,WelcomeActivity.class));
    }

    public final void checkPermissionsAndOpen()
    {
        // Request permissions for reading media files to store
        String permsArray[] = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        // The request is made only on API 23 and up, and only when both permissions are missing;
        // if either one is granted, or on an older version, the pending screen opens directly.
        if ((Build.VERSION.SDK_INT >= 23) && ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)))
        {
            ActivityCompat.requestPermissions(this, permsArray, 123);
        }
        else
        {
            switch (pendingAction)
            {
                case 1:
                    openRecentStories();
                    break;
                case 2:
                    openSavedStories();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case 123: {

                // Only the first result is checked, which belongs to WRITE_EXTERNAL_STORAGE
                // because that permission comes first in permsArray. An empty result array, as
                // when the request is interrupted, leads to the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    switch (pendingAction)
                    {
                        case 1:
                            openRecentStories();
                            break;
                        case 2:
                            openSavedStories();
                            break;
                    }
                }
                else
                {
                    //If not granted, show a message
                    Toast.makeText(this, getString(R.string.if_not_permitted), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public final void openRecentStories()
    {
        // The lists are loaded and the mode is set before startActivity, since SavedStories and
        // its fragments read MediaLists.mode when they are created.
        MediaLists.loadRecentStories();
        MediaLists.mode="recent";
        Intent intent = new Intent(this, SavedStories.class);
        startActivity(intent);
    }

    public final void openSavedStories()
    {
        MediaLists.loadSavedStories();
        MediaLists.mode="saved";
        Intent intent = new Intent(this, SavedStories.class);
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            StringBuilder applink = new StringBuilder();
            // The link is built from this app's own package name, so it points to the store page
            // of the installed app.
            applink.append("https://play.google.com/store/apps/details?id=").append(this.getApplicationContext().getPackageName());
            share.putExtra(Intent.EXTRA_TEXT, applink.toString());
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, getString(R.string.share_using)));
        } else
        if (id == R.id.nav_about) {
            Intent intent = new Intent(this,ContactUsActivity.class);
            startActivity(intent);
        }

        // The drawer closes after any item, including items that match neither branch, and
        // returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


}
