/*
 * Binds story files to grid rows, loading each thumbnail through the app's Glide request manager
 * and wiring the row's buttons to that file. Which buttons show depends on the shared mode in
 * MediaLists, which is read at every bind. Which viewer a thumbnail tap opens depends on the type
 * char fixed at construction. The list reference is kept as given, so a reload that refills that
 * same list reaches this adapter through notifyDataSetChanged.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.files.MediaFileUtils;
import app.glide.AppRequestManager;
import app.media.MediaLists;

import it.company.mindline.statussaver.R;
import it.company.statussaver.ImageViewer;
import it.company.statussaver.VideoViewer;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * One row a story file: its thumbnail, which opens the viewer, and Save and Share in recent mode,
 * Share and Delete in saved mode. type is 'i' for images, 'v' for videos.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.Row> {

    public final List<File> files;
    public final Activity activity;
    public final char type;
    public final AppRequestManager requestManager;

    public StatusAdapter(List<File> files, Activity activity, char type) {
        this.files = files;
        this.activity = activity;
        this.type = type;
        // The cast holds because Glide's generated module gives every request manager as an
        // AppRequestManager; a plain RequestManager here would make it throw ClassCastException.
        requestManager = (AppRequestManager) Glide.with(activity);
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.status_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        final File file = files.get(position);
        // Thumbnails are 300 by 300 and center-cropped, so a 600 by 400 image keeps its middle 400
        // by 400 region, scaled down.
        requestManager.loadString(file.getPath()).overrideSize(300, 300).applyCenterCrop().into(row.thumbnail);
        // Because the mode is read here, rebinding after a mode change swaps Save for Delete.
        boolean recent = MediaLists.mode.equals("recent");
        row.save.setVisibility(recent ? View.VISIBLE : View.GONE);
        row.delete.setVisibility(recent ? View.GONE : View.VISIBLE);
        row.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any type other than 'i' opens the video viewer.
                Intent intent = new Intent(activity, type == 'i' ? ImageViewer.class : VideoViewer.class);
                intent.putExtra("path", file.getPath());
                activity.startActivity(intent);
            }
        });
        row.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MediaFileUtils.saveFile(file);
                } catch (IOException e) {
                    // Only an IOException from the save reaches the user, as a short toast.
                    Toast.makeText(activity, R.string.save_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        row.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaFileUtils.shareFile(file, activity, type);
            }
        });
        row.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaFileUtils.deleteFile(file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class Row extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        public final View save, share, delete;

        public Row(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            save = view.findViewById(R.id.save);
            share = view.findViewById(R.id.share);
            delete = view.findViewById(R.id.delete);
        }
    }
}
