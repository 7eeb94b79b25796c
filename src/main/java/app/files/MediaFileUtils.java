/*
 * Static helpers that delete, share and copy story media files, and keep MediaLists in step with
 * what is on disk. Deleting and saving both end with MediaLists.loadSavedStories, so the saved
 * lists are rebuilt after the folder changes. saveFile also calls MediaLists.prepareSaving before
 * it copies anything. The class extends Activity, but every method is static and takes its File,
 * plus a Context for sharing, as arguments.
 */
package app.files;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import it.company.mindline.statussaver.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import app.media.MediaLists;

public class MediaFileUtils extends Activity {

    /**
     * The boolean returned by delete is not checked, so the saved lists are reloaded whether or
     * not the file was actually removed.
     */
    public static void deleteFile(File file)
    {
        file.delete();
        MediaLists.loadSavedStories();
    }


    public static void shareFile(File file, Context context, char type)
    {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // A content URI from the app's file provider, which the receiving app is allowed to read.
        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType(type == 'i' ? "image/*" : "video/*");
        share.putExtra(Intent.EXTRA_STREAM, fileUri);
        share.putExtra(Intent.EXTRA_TEXT, "***Install App for your status download*** : \nhttps://play.google.com/store/apps/details?id=com.example.storykeeper");
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_using)));
    }


    /**
     * Copies file into a "saveIt" folder at the root of external storage under the same name,
     * overwriting any earlier copy with that name; for example a/b.jpg ends up as
     * <root>/saveIt/b.jpg. Errors from opening or copying propagate as IOException after both
     * channels are closed, and in that case the saved lists are not reloaded.
     */
    public static void  saveFile(File file) throws IOException {
        String storageRoot = Environment.getExternalStorageDirectory().toString();
        MediaLists.prepareSaving();
        String completeFilePath = storageRoot + "/" + "saveIt";
        String fileName = file.getName();
        File dest = new File(completeFilePath, fileName);
        FileChannel outputChannel = null;
        FileChannel inputChannel = null;
        if (!dest.getParentFile().exists())
            dest.getParentFile().mkdirs();
        if (!dest.exists()) {
            dest.createNewFile();
        }
        try {
            inputChannel = new FileInputStream(file).getChannel();
            outputChannel = new FileOutputStream(dest).getChannel();
            // A single transferFrom call copies bytes from position 0 up to the source size as
            // read at this moment.
            outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
        }
        finally {
            if(inputChannel != null)
                inputChannel.close();
            if(outputChannel != null)
                outputChannel.close();
        }
        MediaLists.loadSavedStories();
    }
}
