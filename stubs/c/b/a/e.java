package c.b.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Stand-in for the image loader's main object (the loader is served only under other names): it
 * decodes the file at a path, an image, or else a frame of a video.
 */
public class e {

    public Bitmap a(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null)
            return bitmap;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
