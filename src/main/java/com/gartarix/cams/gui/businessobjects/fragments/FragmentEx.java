package com.gartarix.cams.gui.businessobjects.fragments;

import android.app.Fragment;

/**
 * The base fragment of the app's screens.
 */
public class FragmentEx extends Fragment {
}
