package com.dranonor.islamiclife;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Helpers shared by the screens.
 */
public class Methods {

    /**
     * Shows the fragment in R.id.fragment_container of the activity that the context is. Returns
     * false, and changes nothing, when there is no fragment to show.
     */
    public static boolean loadFragment(Context context, Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
        return true;
    }
}
