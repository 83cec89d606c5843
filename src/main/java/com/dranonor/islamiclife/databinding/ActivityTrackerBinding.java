/*
 * Wraps the RelativeLayout root of the activity_tracker layout so callers can inflate or bind it
 * and get the root back. No child views are exposed, so bind only checks the view for null and
 * casts it.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonor.islamiclife.R;

/**
 * Binding for activity_tracker
 */
@SuppressWarnings("all")
public final class ActivityTrackerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ActivityTrackerBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build the root's layout params for
        // that parent type. Attaching happens on the next line, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrackerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTrackerBinding((RelativeLayout) rootView);
    }
}
