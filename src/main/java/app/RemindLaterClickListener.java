package app;

import android.app.Dialog;
import android.view.View;

/**
 * "Remind me later" in the rate prompt: dismisses it; launches go on being counted.
 */
public class RemindLaterClickListener implements View.OnClickListener {

    private final Dialog dialog;

    public RemindLaterClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Writes no preference, so a later launch prompts again.
        dialog.dismiss();
    }
}
