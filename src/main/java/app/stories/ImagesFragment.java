/*
 * Builds the images tab: it inflates the shared list layout and wires a vertical RecyclerView to a
 * StatusAdapter over one of the MediaLists image lists. MediaLists.mode picks the list: "recent"
 * uses the recent images and any other value uses the saved ones. The list is loaded only when it
 * is empty. The view and adapter are published in StoryTabs static fields, one pair per mode.
 */
package app.stories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.StatusAdapter;
import app.media.MediaLists;

import it.company.mindline.statussaver.R;

public class ImagesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_play_area, container, false);

        if (MediaLists.mode.equals("recent")) {

            // The list and adapter go into static fields of StoryTabs so other code can reach this
            // tab's list.
            StoryTabs.recentImagesList = rootView.findViewById(R.id.videoImageRecyclerView);
            StoryTabs.recentImagesList.setHasFixedSize(true);
            LinearLayoutManager imageStories = new LinearLayoutManager(getActivity());
            StoryTabs.recentImagesList.setLayoutManager(imageStories);
            // A list that already has items is reused as is, so the loader is not called again
            // when the tab is rebuilt.
            if (MediaLists.recentImages.isEmpty()) MediaLists.loadRecentStories();
            // 'i' is the image type code, the same char shareFile tests for.
            StoryTabs.recentImagesAdapter = new StatusAdapter(MediaLists.recentImages, getActivity(), 'i');
            StoryTabs.recentImagesList.setAdapter(StoryTabs.recentImagesAdapter);   // data is set to adapter

        }
        else
        {


            StoryTabs.savedImagesList = rootView.findViewById(R.id.videoImageRecyclerView);
            StoryTabs.savedImagesList.setHasFixedSize(true);
            LinearLayoutManager imageStories = new LinearLayoutManager(getActivity());
            StoryTabs.savedImagesList.setLayoutManager(imageStories);
            // Saved branch: the same steps as the recent branch, run against the saved images list
            // and the saved fields of StoryTabs.
            if (MediaLists.savedImages.isEmpty()) {MediaLists.loadSavedStories();}
            StoryTabs.savedImagesAdapter = new StatusAdapter(MediaLists.savedImages, getActivity(), 'i');
            StoryTabs.savedImagesList.setAdapter(StoryTabs.savedImagesAdapter);   // data is set to adapter
        }

        return rootView;
    }



}
