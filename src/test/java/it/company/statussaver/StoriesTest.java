/*
 * Robolectric tests of the stories screen against real files. Before each test, storage
 * permissions are granted and the messenger's status folder receives one PNG, one MP4 and one text
 * file. The tests reach lists and adapters through StoryTabs' static fields and act on the first
 * row as a user would. They cover listing, save and delete, share, thumbnail cropping and the
 * viewers.
 */
package it.company.statussaver;

import static it.company.statussaver.HomeScreenTest.screen;
import static it.company.statussaver.HomeScreenTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import app.adapter.StatusAdapter;
import app.stories.StoryTabs;

import it.company.mindline.statussaver.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoriesTest {

    private File image, video;

    @Before
    public void statusFolder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        // mkdirs creates the whole path, which the writes below need.
        statuses.mkdirs();
        // 600 x 400, red in a band at each side, green in the middle.
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Green spans x 60 to 539, leaving 60 px red bands at each side; a square center crop
        // keeps x 100 to 499, so the thumbnail's edge columns must be green.
        for (int x = 60; x < 540; x++)
            for (int y = 0; y < 400; y++)
                bitmap.setPixel(x, y, Color.GREEN);
        image = new File(statuses, "a.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        video = new File(statuses, "b.mp4");
        // Three bytes under an .mp4 name are enough, because listing goes by name only and share
        // is checked byte for byte.
        Files.write(video.toPath(), new byte[] {1, 2, 3});
        // The .txt file matches neither list, so each tab must still count exactly one file.
        Files.write(new File(statuses, "notes.txt").toPath(), new byte[] {4});
    }

    /** Taps the home screen's button and opens the stories screen that it starts. */
    private SavedStories open(String button) {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        tap(screen(home), button);
        // The stories screen is built from the intent the home activity started, as the system
        // would start it.
        return Robolectric.buildActivity(SavedStories.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static StatusAdapter.Row row(RecyclerView list) {
        // Returns null unless the list has been laid out, which setup does here.
        return (StatusAdapter.Row) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void recentStoriesListsImagesAndVideosInTheirTabs() {
        SavedStories stories = open("Recent stories");
        assertEquals(1, StoryTabs.recentImagesList.getAdapter().getItemCount());
        assertEquals(image, StoryTabs.recentImagesAdapter.files.get(0));
        assertEquals(1, StoryTabs.recentVideosList.getAdapter().getItemCount());
        assertEquals(video, StoryTabs.recentVideosAdapter.files.get(0));

        ViewPager pager = stories.findViewById(R.id.container);
        TabLayout tabs = stories.findViewById(R.id.tabs);
        // Selecting a tab moves the pager and moving the pager selects the tab, so the two stay
        // linked in both directions.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());
        shadowOf(stories).clickMenuItem(android.R.id.home);
        assertTrue(stories.isFinishing());
    }

    @Test
    public void saveCopiesIntoSaveItAndDeleteThereRemovesIt() throws Exception {
        open("Recent stories");
        StatusAdapter.Row recent = row(StoryTabs.recentImagesList);
        // In recent mode Delete is hidden; Save copies the file byte for byte into saveIt under
        // its own name.
        assertEquals(View.GONE, recent.delete.getVisibility());
        recent.save.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "saveIt/a.png");
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved.toPath()));

        // The copy must then appear in the saved images tab, where Save is hidden instead.
        open("Saved stories");
        assertEquals(1, StoryTabs.savedImagesList.getAdapter().getItemCount());
        StatusAdapter.Row row = row(StoryTabs.savedImagesList);
        assertEquals(View.GONE, row.save.getVisibility());
        row.delete.performClick();
        assertFalse(saved.exists());
        // Delete removes the saved copy and empties the list, while the recent original stays.
        assertEquals(0, StoryTabs.savedImagesList.getAdapter().getItemCount());
        assertTrue(image.exists());
    }

    @Test
    public void shareSendsTheFileWithItsTabsType() throws Exception {
        SavedStories stories = open("Recent stories");
        row(StoryTabs.recentVideosList).share.performClick();
        Intent chooser = shadowOf(stories).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI with read permission granted, and reading it must give
        // the file's bytes.
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = stories.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void thumbnailIsCenterCroppedToTheOverrideSize() throws InterruptedException {
        open("Recent stories");
        ImageView view = row(StoryTabs.recentImagesList).thumbnail;
        // Glide decodes on its own threads and sets the image from the main looper.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap thumbnail = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(300, thumbnail.getWidth());
        assertEquals(300, thumbnail.getHeight());
        assertEquals(Color.GREEN, thumbnail.getPixel(0, 150));
        assertEquals(Color.GREEN, thumbnail.getPixel(299, 150));
    }

    @Test
    public void tappingAThumbnailOpensItsViewer() {
        SavedStories stories = open("Recent stories");
        row(StoryTabs.recentImagesList).thumbnail.performClick();
        Intent intent = shadowOf(stories).getNextStartedActivity();
        assertEquals(ImageViewer.class.getName(), intent.getComponent().getClassName());
        assertEquals(image.getPath(), intent.getStringExtra("path"));
        ImageViewer imageViewer = Robolectric.buildActivity(ImageViewer.class, intent).setup().get();
        assertTrue(imageViewer.imageView.getDrawable() != null);
        // Sixteen seconds of main looper time pass without the image viewer closing on its own;
        // only back closes it.
        shadowOf(imageViewer.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(imageViewer.isFinishing());
        imageViewer.onBackPressed();
        assertTrue(imageViewer.isFinishing());

        row(StoryTabs.recentVideosList).thumbnail.performClick();
        intent = shadowOf(stories).getNextStartedActivity();
        assertEquals(VideoViewer.class.getName(), intent.getComponent().getClassName());
        VideoViewer viewer = Robolectric.buildActivity(VideoViewer.class, intent).setup().get();
        // The video viewer must be given the tapped file's path.
        assertEquals(video.getPath(), shadowOf(viewer.videoView).getVideoPath());
    }
}
