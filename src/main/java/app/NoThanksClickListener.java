package app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/**
 * "No, thanks" in the rate prompt: marks it never to show again and dismisses it.
 */
public class NoThanksClickListener implements View.OnClickListener {

    private final SharedPreferences.Editor editor;
    private final Dialog dialog;

    public NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        editor.putBoolean("dontshowagain", true);
        // commit, not apply, writes the flag before returning, so a launch right after still sees
        // it.
        editor.commit();
        dialog.dismiss();
    }
}
