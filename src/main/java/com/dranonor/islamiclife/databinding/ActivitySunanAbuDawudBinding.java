/*
 * Binds the activity_sunan_abu_dawud layout to typed final fields: a LinearLayout root holding an
 * app bar, a toolbar, a text view and a list. Both inflate overloads end in bind. bind looks each
 * child up by id and builds the holder only when all four are found, so a caller gets either a
 * complete binding or an exception that names the missing view.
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

public final class ActivitySunanAbuDawudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MaterialToolbar sunanAbuDawudToolbar;

  @NonNull
  public final TextView sunanAbuDawudTv;

  private ActivitySunanAbuDawudBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView listView,
      @NonNull MaterialToolbar sunanAbuDawudToolbar, @NonNull TextView sunanAbuDawudTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
    this.sunanAbuDawudToolbar = sunanAbuDawudToolbar;
    this.sunanAbuDawudTv = sunanAbuDawudTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunanAbuDawudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunanAbuDawudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when a parent is given, so the parent only supplies layout
    // params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_sunan_abu_dawud, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunanAbuDawudBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      id = R.id.sunan_abu_dawud_toolbar;
      MaterialToolbar sunanAbuDawudToolbar = rootView.findViewById(id);
      if (sunanAbuDawudToolbar == null) {
        break missingId;
      }

      id = R.id.sunan_abu_dawud_tv;
      TextView sunanAbuDawudTv = rootView.findViewById(id);
      if (sunanAbuDawudTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivitySunanAbuDawudBinding((LinearLayout) rootView, appBarLayout, listView,
          sunanAbuDawudToolbar, sunanAbuDawudTv);
    }
    // getResourceName turns the int id into its full resource name, so a missing list gives a
    // message ending in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
