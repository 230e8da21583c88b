/*
 * Launcher activity that fills its content area with an AccountFragment.
 */
package com.gartarix.cams.gui.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: shows the account screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment restored, so adding it again would stack a
        // duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new AccountFragment()).commit();
        }
    }
}
