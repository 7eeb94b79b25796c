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
 * Image tab of the stories screen; MediaLists.mode picks recent or saved images.
 */
public class ImagesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_play_area, container, false);

        // Any mode other than "recent" shows saved images.
        if (MediaLists.mode.equals("recent")) {

            // The list and adapter go into static fields of w so other code can reach this tab's
            // list.
            w.o = (RecyclerView) rootView.findViewById(R.id.videoImageRecyclerView);
            w.o.setHasFixedSize(true);
            LinearLayoutManager imageStories = new LinearLayoutManager(getActivity());
            w.o.setLayoutManager(imageStories);
            // Load lazily so the list is only rescanned when it is empty.
            if (MediaLists.recentImages.isEmpty()) MediaLists.loadRecentStories();
            w.m = new StatusAdapter(MediaLists.recentImages, getActivity(), 'i');
            w.o.setAdapter(w.m);   // data is set to adapter

        }
        else
        {


            w.q = (RecyclerView) rootView.findViewById(R.id.videoImageRecyclerView);
            w.q.setHasFixedSize(true);
            LinearLayoutManager videoStories = new LinearLayoutManager(getActivity());
            w.q.setLayoutManager(videoStories);
            // An empty saved list triggers one reload before the adapter is built.
            if (MediaLists.savedImages.isEmpty()) {MediaLists.loadSavedStories();}
            w.k = new StatusAdapter(MediaLists.savedImages, getActivity(), 'i');
            w.q.setAdapter(w.k);   // data is set to adapter
        }

        return rootView;
    }



}
