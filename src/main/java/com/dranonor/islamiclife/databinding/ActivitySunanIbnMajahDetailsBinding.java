/*
 * Binds the activity_sunan_ibn_majah_details layout, a LinearLayout with an app bar, a toolbar and
 * two text views, to public final fields. inflate creates the view tree, optionally adds it to a
 * parent and passes it to bind. bind resolves all four ids under the root before constructing the
 * holder. Any missing id ends in an exception, so a returned binding is always complete.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.R;

public final class ActivitySunanIbnMajahDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView sunanIbnMajahDetails;

  @NonNull
  public final MaterialToolbar sunanIbnMajahDetailsToolbar;

  @NonNull
  public final TextView sunanIbnMajahDetailsTv;

  /**
   * Private; bind is the single caller and passes only non-null views.
   */
  private ActivitySunanIbnMajahDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView sunanIbnMajahDetails,
      @NonNull MaterialToolbar sunanIbnMajahDetailsToolbar, @NonNull TextView sunanIbnMajahDetailsTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sunanIbnMajahDetails = sunanIbnMajahDetails;
    this.sunanIbnMajahDetailsToolbar = sunanIbnMajahDetailsToolbar;
    this.sunanIbnMajahDetailsTv = sunanIbnMajahDetailsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunanIbnMajahDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunanIbnMajahDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; it receives the view only through
    // the addView call guarded below.
    View root = inflater.inflate(R.layout.activity_sunan_ibn_majah_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunanIbnMajahDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Both this TextView and sunan_ibn_majah_details_tv must be present; either one missing
      // stops the bind.
      id = R.id.sunan_ibn_majah_details;
      TextView sunanIbnMajahDetails = rootView.findViewById(id);
      if (sunanIbnMajahDetails == null) {
        break missingId;
      }

      id = R.id.sunan_ibn_majah_details_toolbar;
      MaterialToolbar sunanIbnMajahDetailsToolbar = rootView.findViewById(id);
      if (sunanIbnMajahDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.sunan_ibn_majah_details_tv;
      TextView sunanIbnMajahDetailsTv = rootView.findViewById(id);
      if (sunanIbnMajahDetailsTv == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException at this
      // cast.
      return new ActivitySunanIbnMajahDetailsBinding((LinearLayout) rootView, appBarLayout,
          sunanIbnMajahDetails, sunanIbnMajahDetailsToolbar, sunanIbnMajahDetailsTv);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
