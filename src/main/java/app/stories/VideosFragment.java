package app.stories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.r.w;

import app.adapter.StatusAdapter;
import app.media.MediaLists;

import it.company.mindline.statussaver.R;

/**
 * Video tab; it mirrors ImagesFragment, but uses the video lists and type 'v'.
 */
public class VideosFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_play_area, container, false);

        // The same mode string as the image tab decides which video list is shown.
        if (MediaLists.mode.equals("recent")) {
            // Recent and saved views go into separate static fields of w.
            w.p = (RecyclerView) rootView.findViewById(R.id.videoImageRecyclerView);
            w.p.setHasFixedSize(true);
            LinearLayoutManager videoStories = new LinearLayoutManager(getActivity());
            w.p.setLayoutManager(videoStories);
            // Rescan only when the list is empty.
            if (MediaLists.recentVideos.isEmpty()) {MediaLists.loadRecentStories();}
            w.n = new StatusAdapter(MediaLists.recentVideos, getActivity(), 'v');
            w.p.setAdapter(w.n);   // data is set to adapter
        }
        else{
            w.r_2 = (RecyclerView) rootView.findViewById(R.id.videoImageRecyclerView);
            w.r_2.setHasFixedSize(true);
            LinearLayoutManager videoStories = new LinearLayoutManager(getActivity());
            w.r_2.setLayoutManager(videoStories);
            // Reload saved stories when none are held yet.
            if (MediaLists.savedVideos.isEmpty()) {MediaLists.loadSavedStories();}
            w.l = new StatusAdapter(MediaLists.savedVideos, getActivity(), 'v');
            w.r_2.setAdapter(w.l);   // data is set to adapter

        }
        return rootView;
    }

}
