/*
 * Builds the videos tab the same way the images tab is built: one inflated RecyclerView with a
 * vertical layout. It is backed by a StatusAdapter over MediaLists.recentVideos when
 * MediaLists.mode is "recent", and over MediaLists.savedVideos for any other mode. An empty list
 * triggers the matching MediaLists loader before the adapter is created.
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

public class VideosFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_play_area, container, false);

        if (MediaLists.mode.equals("recent")) {
            // Recent and saved views go into separate static fields of StoryTabs.
            StoryTabs.recentVideosList = rootView.findViewById(R.id.videoImageRecyclerView);
            StoryTabs.recentVideosList.setHasFixedSize(true);
            LinearLayoutManager videoStories = new LinearLayoutManager(getActivity());
            StoryTabs.recentVideosList.setLayoutManager(videoStories);
            // recentVideos is checked on its own, so loadRecentStories runs here whenever this
            // list is empty, whatever the image list holds.
            if (MediaLists.recentVideos.isEmpty()) {MediaLists.loadRecentStories();}
            // 'v' is the video type code; shareFile treats any char other than 'i' as video.
            StoryTabs.recentVideosAdapter = new StatusAdapter(MediaLists.recentVideos, getActivity(), 'v');
            StoryTabs.recentVideosList.setAdapter(StoryTabs.recentVideosAdapter);   // data is set to adapter
        }
        else{
            StoryTabs.savedVideosList = rootView.findViewById(R.id.videoImageRecyclerView);
            StoryTabs.savedVideosList.setHasFixedSize(true);
            LinearLayoutManager videoStories = new LinearLayoutManager(getActivity());
            StoryTabs.savedVideosList.setLayoutManager(videoStories);
            if (MediaLists.savedVideos.isEmpty()) {MediaLists.loadSavedStories();}
            StoryTabs.savedVideosAdapter = new StatusAdapter(MediaLists.savedVideos, getActivity(), 'v');
            StoryTabs.savedVideosList.setAdapter(StoryTabs.savedVideosAdapter);   // data is set to adapter

        }
        return rootView;
    }

}
