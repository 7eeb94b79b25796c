package it.company.statussaver;

import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import it.company.mindline.statussaver.R;

/**
 * Plays the video file whose path arrives in the extra "path".
 */
public class VideoViewer extends AppCompatActivity {

    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        videoView = findViewById(R.id.videoviewer);
        try {
            // A missing extras bundle or path throws NullPointerException, caught here with a toast.
            videoView.setVideoPath(getIntent().getExtras().getString("path"));
            // start may come before the file is prepared; VideoView then starts once preparation
            // ends.
            videoView.start();
        } catch (NullPointerException e) {
            // The image viewer's error text is reused here.
            Toast.makeText(this, getString(R.string.imageviewer_error), Toast.LENGTH_SHORT).show();
        }
    }
}
