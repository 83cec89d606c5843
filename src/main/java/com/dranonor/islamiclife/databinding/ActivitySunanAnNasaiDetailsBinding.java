/*
 * Binds the activity_sunan_an_nasai_details layout, a LinearLayout holding an app bar, a toolbar
 * and two text views, to public final fields. Both inflate overloads delegate to bind after
 * inflating. bind searches the root for each id in turn and throws at the first one that is
 * absent. Instances exist only after all four lookups succeed, so no field is ever null.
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

public final class ActivitySunanAnNasaiDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView sunanAnNasaiDetails;

  @NonNull
  public final MaterialToolbar sunanAnNasaiDetailsToolbar;

  @NonNull
  public final TextView sunanAnNasaiDetailsTv;

  /**
   * Only bind calls this, after every view has been found, which is what keeps the NonNull fields
   * true.
   */
  private ActivitySunanAnNasaiDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView sunanAnNasaiDetails,
      @NonNull MaterialToolbar sunanAnNasaiDetailsToolbar, @NonNull TextView sunanAnNasaiDetailsTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sunanAnNasaiDetails = sunanAnNasaiDetails;
    this.sunanAnNasaiDetailsToolbar = sunanAnNasaiDetailsToolbar;
    this.sunanAnNasaiDetailsTv = sunanAnNasaiDetailsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunanAnNasaiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunanAnNasaiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sunan_an_nasai_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunanAnNasaiDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sunan_an_nasai_details;
      TextView sunanAnNasaiDetails = rootView.findViewById(id);
      if (sunanAnNasaiDetails == null) {
        break missingId;
      }

      id = R.id.sunan_an_nasai_details_toolbar;
      MaterialToolbar sunanAnNasaiDetailsToolbar = rootView.findViewById(id);
      if (sunanAnNasaiDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.sunan_an_nasai_details_tv;
      TextView sunanAnNasaiDetailsTv = rootView.findViewById(id);
      if (sunanAnNasaiDetailsTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivitySunanAnNasaiDetailsBinding((LinearLayout) rootView, appBarLayout,
          sunanAnNasaiDetails, sunanAnNasaiDetailsToolbar, sunanAnNasaiDetailsTv);
    }
    // The id is turned into a resource name such as one ending in id/sunan_an_nasai_details_tv,
    // and a NullPointerException is thrown carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
