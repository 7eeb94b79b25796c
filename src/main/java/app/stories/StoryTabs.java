package app.stories;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StatusAdapter;

/**
 * The stories tabs' lists and adapters, so that a reload can reach them.
 */
public class StoryTabs {
    public static RecyclerView recentImagesList, recentVideosList, savedImagesList, savedVideosList;
    /**
     * These fields are null until assigned; MediaLists checks for that before notifying.
     */
    public static StatusAdapter recentImagesAdapter, recentVideosAdapter, savedImagesAdapter, savedVideosAdapter;
}
