/*
 * Binds the activity_sunan_abu_dawud_details layout, a LinearLayout with an app bar, a toolbar and
 * two text views, to final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every id before the private constructor runs, so the fields of any returned
 * instance are all set. A layout missing any of these ids makes bind throw instead of returning a
 * partial holder.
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

public final class ActivitySunanAbuDawudDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView sunanAbuDawudDetails;

  @NonNull
  public final MaterialToolbar sunanAbuDawudDetailsToolbar;

  @NonNull
  public final TextView sunanAbuDawudDetailsTv;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivitySunanAbuDawudDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView sunanAbuDawudDetails,
      @NonNull MaterialToolbar sunanAbuDawudDetailsToolbar, @NonNull TextView sunanAbuDawudDetailsTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sunanAbuDawudDetails = sunanAbuDawudDetails;
    this.sunanAbuDawudDetailsToolbar = sunanAbuDawudDetailsToolbar;
    this.sunanAbuDawudDetailsTv = sunanAbuDawudDetailsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunanAbuDawudDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunanAbuDawudDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the parent, when present, only shapes the root's layout
    // params until addView below runs.
    View root = inflater.inflate(R.layout.activity_sunan_abu_dawud_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunanAbuDawudDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id and sunan_abu_dawud_details_tv are looked up separately and both must exist, even
      // though both are TextViews.
      id = R.id.sunan_abu_dawud_details;
      TextView sunanAbuDawudDetails = rootView.findViewById(id);
      if (sunanAbuDawudDetails == null) {
        break missingId;
      }

      id = R.id.sunan_abu_dawud_details_toolbar;
      MaterialToolbar sunanAbuDawudDetailsToolbar = rootView.findViewById(id);
      if (sunanAbuDawudDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.sunan_abu_dawud_details_tv;
      TextView sunanAbuDawudDetailsTv = rootView.findViewById(id);
      if (sunanAbuDawudDetailsTv == null) {
        break missingId;
      }

      return new ActivitySunanAbuDawudDetailsBinding((LinearLayout) rootView, appBarLayout,
          sunanAbuDawudDetails, sunanAbuDawudDetailsToolbar, sunanAbuDawudDetailsTv);
    }
    // id still holds the value of the lookup that failed, because each check assigns it before
    // searching; the message therefore names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
