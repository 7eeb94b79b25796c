package it.company.statussaver;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import it.company.mindline.statussaver.R;

/**
 * The How it works screen: the steps to save a story, and a button that closes it.
 */
public class WelcomeActivity extends AppCompatActivity {

    /** Why the screen opens: "How" when the user asked how the app works. */
    public static String introSkipped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }

    /**
     * This method must stay public with one View argument, the form an android:onClick handler
     * needs; in the tests, the "Got it" tap reaches it.
     */
    public void onClose(View view) {
        finish();
    }
}
