/*
 * Binds the activity_sunan_ibn_majah layout, a LinearLayout root with an app bar, a toolbar, a
 * text view and a ListView, to typed fields. The single-argument inflate delegates to the
 * three-argument one, which inflates the layout and hands the root to bind. bind checks each id
 * and builds the holder only if none is missing.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.R;

public final class ActivitySunanIbnMajahBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MaterialToolbar sunanIbnMajahToolbar;

  @NonNull
  public final TextView sunanIbnMajahTv;

  private ActivitySunanIbnMajahBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView listView,
      @NonNull MaterialToolbar sunanIbnMajahToolbar, @NonNull TextView sunanIbnMajahTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
    this.sunanIbnMajahToolbar = sunanIbnMajahToolbar;
    this.sunanIbnMajahTv = sunanIbnMajahTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunanIbnMajahBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunanIbnMajahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself and not the
    // parent; that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_sunan_ibn_majah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunanIbnMajahBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks stop at the first missing view; if both the app bar and the list were absent, only
      // appBarLayout would be reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sunan_ibn_majah_toolbar;
      MaterialToolbar sunanIbnMajahToolbar = rootView.findViewById(id);
      if (sunanIbnMajahToolbar == null) {
        break missingId;
      }

      id = R.id.sunan_ibn_majah_tv;
      TextView sunanIbnMajahTv = rootView.findViewById(id);
      if (sunanIbnMajahTv == null) {
        break missingId;
      }

      return new ActivitySunanIbnMajahBinding((LinearLayout) rootView, appBarLayout, listView,
          sunanIbnMajahToolbar, sunanIbnMajahTv);
    }
    // The failing id is converted to its resource name so the exception text names the view, for
    // example one ending in id/sunan_ibn_majah_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
