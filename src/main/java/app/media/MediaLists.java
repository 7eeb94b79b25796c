package app.media;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.stories.StoryTabs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The story files that the stories screen lists: the messenger's recent statuses and the ones
 * saved into saveIt. A load refills the same lists, which the adapters hold, and tells them.
 */
public class MediaLists {

    /** "recent" or "saved": which lists the stories screen shows. */
    public static String mode = "recent";

    /**
     * These are final and only ever cleared and refilled, because the adapters hold these same
     * list objects.
     */
    public static final List<File> recentImages = new ArrayList<>();
    public static final List<File> recentVideos = new ArrayList<>();
    public static final List<File> savedImages = new ArrayList<>();
    public static final List<File> savedVideos = new ArrayList<>();

    public static void loadRecentStories() {
        load(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"), recentImages, recentVideos);
        changed(StoryTabs.recentImagesAdapter);
        changed(StoryTabs.recentVideosAdapter);
    }

    public static void loadSavedStories() {
        load(savedFolder(), savedImages, savedVideos);
        changed(StoryTabs.savedImagesAdapter);
        changed(StoryTabs.savedVideosAdapter);
    }

    public static void prepareSaving() {
        // The result is ignored: mkdirs also returns false when the folder already exists.
        savedFolder().mkdirs();
    }

    private static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "saveIt");
    }

    private static void load(File folder, List<File> images, List<File> videos) {
        images.clear();
        videos.clear();
        File[] files = folder.listFiles();
        // listFiles gives null for a missing or unreadable folder; the lists then stay empty.
        if (files == null)
            return;
        for (File file : files) {
            // Names are matched in lower case, so "A.JPG" counts as an image. Other files, such as
            // .txt, go in neither list.
            String name = file.getName().toLowerCase();
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))
                images.add(file);
            else if (name.endsWith(".mp4"))
                videos.add(file);
        }
    }

    private static void changed(RecyclerView.Adapter adapter) {
        // An adapter stays null until the stories screen creates it; a load before then only fills
        // the lists.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }
}
