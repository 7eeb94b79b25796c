/*
 * Handles the rate prompt's Rate button: it builds the store details URL from the app's package
 * name, starts a view of that URL, then dismisses the dialog.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * "Rate" in the rate prompt: opens the app's store page and dismisses the prompt.
 */
public class RateAppClickListener implements View.OnClickListener {

    private final Activity activity;
    private final Dialog dialog;

    public RateAppClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // An ACTION_VIEW intent with this https URI goes to whichever installed app handles such
        // links.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName())));
        dialog.dismiss();
    }
}
