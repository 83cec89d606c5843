/*
 * Binds the fragment_language layout's app bar, toolbar, RadioGroup and its two RadioButtons, with
 * a LinearLayout as root. The flow is the same as in the other bindings: an inflate overload
 * inflates the layout and calls bind, bind looks up each id in order, and only a full set of
 * lookups reaches the private constructor. A missing id throws naming that id.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dranonor.islamiclife.R;

public final class FragmentLanguageBinding implements ViewBinding {
  /**
   * Typed LinearLayout, which bind's cast requires of the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton bangla;

  @NonNull
  public final RadioButton english;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbarMain1;

  private FragmentLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioButton bangla,
      @NonNull RadioButton english, @NonNull RadioGroup radioGroup,
      @NonNull Toolbar toolbarMain1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bangla = bangla;
    this.english = english;
    this.radioGroup = radioGroup;
    this.toolbarMain1 = toolbarMain1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not parent, reaches bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is appBarLayout, bangla, english, radio_group, toolbar_main1. If english and
    // radio_group were both absent, only english would be reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bangla;
      RadioButton bangla = rootView.findViewById(id);
      if (bangla == null) {
        break missingId;
      }

      id = R.id.english;
      RadioButton english = rootView.findViewById(id);
      if (english == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_main1;
      Toolbar toolbarMain1 = rootView.findViewById(id);
      if (toolbarMain1 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentLanguageBinding((LinearLayout) rootView, appBarLayout, bangla, english,
          radioGroup, toolbarMain1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
