/*
 * Robolectric tests of the home screen, driven through its visible buttons and menus. They cover
 * the drawer and back handling, the storage permission gate before the stories screen, sharing,
 * the About and How it works screens, and the rate prompt. The rate tests steer the prompt by
 * writing the launch count and first-launch time into the apprater preferences before each launch.
 * The static helpers tap and screen are also used by StoriesTest.
 */
package it.company.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import app.media.MediaLists;

import it.company.mindline.statussaver.R;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks the button that shows the text, as a user taps it. */
    static void tap(View root, String text) {
        // findViewsWithText matches a case-insensitive substring, so labels may match too; only
        // the first Button among the matches is clicked.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found)
            if (view instanceof Button) {
                view.performClick();
                return;
            }
        // Failing here turns a missing or renamed button into a clear failure instead of a silent
        // pass.
        throw new AssertionError("no button " + text);
    }

    /** Lets the drawer's slide run to its end, as the frames drawn meanwhile would. */
    static void settle(DrawerLayout drawer) {
        // Three rounds of 500 ms idling, each followed by computeScroll, advance the drawer's
        // scroller until it settles in either direction.
        for (int frame = 0; frame < 3; frame++) {
            shadowOf(drawer.getContext().getMainLooper()).idleFor(Duration.ofMillis(500));
            drawer.computeScroll();
        }
    }

    static View screen(Activity activity) {
        // The decor view is the window's root, so searches from it cover the toolbar, the content
        // and any open drawer.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsItsButtonsAndTheToggleOpensTheDrawerThatBackClosesFirst() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Each label must match exactly one view, and the message names the label that failed.
        for (String text : new String[] {"Recent stories", "Saved stories", "How it works"}) {
            ArrayList<View> found = new ArrayList<>();
            screen(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(text, 1, found.size());
        }
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar; the test relies on the drawer toggle being
        // among them.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press only closes the open drawer; the activity finishes only on the
        // second.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storiesNeedStoragePermission() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(screen(activity), "Recent stories");
        // A tap without storage permission must request it with code 123; the result is then fed
        // back by hand.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(123, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.if_not_permitted), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(screen(activity), "Saved stories");
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(123, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        // A granted result starts the stories screen in saved mode, the mode the last tap chose.
        assertEquals(SavedStories.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("saved", MediaLists.mode);

        // With both permissions granted up front, a tap goes straight to the stories screen and
        // sets the mode back to recent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen(activity), "Recent stories");
        assertEquals(SavedStories.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("recent", MediaLists.mode);
    }

    @Test
    public void drawerSharesTheAppLinkAndClosesAfterEachChoice() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once; settle later shows that the
        // choice closed it.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=it.company.mindline.statussaver",
                share.getStringExtra(Intent.EXTRA_TEXT));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void aboutOpensContactUsThatBackClosesAfterAnyLoadedAd() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), intent.getComponent().getClassName());
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, intent).setup().get();
        contact.onBackPressed();
        assertTrue(contact.isFinishing());

        ContactUsActivity afterAd = Robolectric.buildActivity(ContactUsActivity.class, intent).setup().get();
        // Back must not finish at once while an ad is loaded; the activity finishes only after the
        // main looper runs the ad's posted close callback.
        afterAd.interstitialAd.loaded = true;
        afterAd.onBackPressed();
        assertFalse(afterAd.isFinishing());
        shadowOf(afterAd.getMainLooper()).idle();
        assertTrue(afterAd.isFinishing());
    }

    @Test
    public void howItWorksOpensTheStepsThatCloseWithTheirButton() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tap(screen(activity), "How it works");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        // The home screen records in a static field why it opened the steps.
        assertEquals("How", WelcomeActivity.introSkipped);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        tap(screen(welcome), "Got it");
        assertTrue(welcome.isFinishing());
    }

    private SharedPreferences launched(long launches, long daysAgo) {
        SharedPreferences prefs = app.getSharedPreferences("apprater", 0);
        prefs.edit().putLong("launch_count", launches)
                .putLong("date_firstlaunch", System.currentTimeMillis() - daysAgo * 86400000L).commit();
        return prefs;
    }

    private Dialog launch() {
        // Clearing the recorded dialogs first makes a null result mean that this launch showed no
        // dialog.
        ShadowDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunchThreeDaysAfterTheFirst() {
        assertNull(launch());
        assertNull(launch());
        // Two prior launches with the first two days back: the third launch is still too early by
        // days, yet it is counted.
        launched(2, 2);
        assertNull(launch());
        assertEquals(3, app.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
        // Same count but four days back: the third launch now shows the prompt.
        launched(2, 4);
        assertTrue(launch().isShowing());
    }

    @Test
    public void ratePromptButtons() {
        // Five launches four days back passes both thresholds, so each launch here shows the
        // prompt until No, thanks.
        launched(5, 4);
        Dialog dialog = launch();
        tap(dialog.getWindow().getDecorView(), "Rate SaveIt");
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=it.company.mindline.statussaver", store.getDataString());

        dialog = launch();
        tap(dialog.getWindow().getDecorView(), "Remind me later");
        assertFalse(dialog.isShowing());

        dialog = launch();
        tap(dialog.getWindow().getDecorView(), "No, thanks");
        assertFalse(dialog.isShowing());
        // After No, thanks, later launches show nothing although count and age still qualify.
        assertNull(launch());
        assertNull(launch());
    }
}
