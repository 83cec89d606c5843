/*
 * Binds the activity_tasbih layout to sixteen public final fields under a RelativeLayout root. The
 * fields cover an AdView, an app bar with its toolbar, a CardView, a LinearLayout and a
 * RelativeLayout, several ImageViews and several TextViews. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every id in a fixed order and constructs the
 * holder only if all sixteen exist, throwing at the first gap. Code using this class can therefore
 * rely on every field being non-null.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.R;

public final class ActivityTasbihBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the LinearLayout roots of the other screens, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final TextView click;

  /**
   * Despite its name this field is a CardView, not a TextView; the casts in bind depend on the
   * layout using these exact types.
   */
  @NonNull
  public final CardView count;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView range;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final ImageView tasbihButton;

  @NonNull
  public final TextView tasbihCounter;

  @NonNull
  public final MaterialToolbar tasbihToolbarLayout;

  @NonNull
  public final TextView tasbihTv;

  @NonNull
  public final TextView total;

  /**
   * Private; bind calls it only after all sixteen lookups succeed, and the argument order must
   * match the field list exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityTasbihBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout buttonLayout,
      @NonNull TextView click, @NonNull CardView count, @NonNull ImageView imageView,
      @NonNull LinearLayout layout, @NonNull TextView range, @NonNull ImageView reset,
      @NonNull ImageView resetButton, @NonNull TextView subtotal, @NonNull ImageView tasbihButton,
      @NonNull TextView tasbihCounter, @NonNull MaterialToolbar tasbihToolbarLayout,
      @NonNull TextView tasbihTv, @NonNull TextView total) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.click = click;
    this.count = count;
    this.imageView = imageView;
    this.layout = layout;
    this.range = range;
    this.reset = reset;
    this.resetButton = resetButton;
    this.subtotal = subtotal;
    this.tasbihButton = tasbihButton;
    this.tasbihCounter = tasbihCounter;
    this.tasbihToolbarLayout = tasbihToolbarLayout;
    this.tasbihTv = tasbihTv;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTasbihBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbihBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's RelativeLayout and not the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_tasbih, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasbihBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ad view is checked first, so a layout without it fails here even if later views are
      // also missing; only the first missing id is reported.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      RelativeLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.click;
      TextView click = rootView.findViewById(id);
      if (click == null) {
        break missingId;
      }

      id = R.id.count;
      // findViewById returns the CardView type through generic inference; a view with this id but
      // of another class would fail with ClassCastException, not with the missing-view error.
      CardView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = rootView.findViewById(id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tasbihButton;
      ImageView tasbihButton = rootView.findViewById(id);
      if (tasbihButton == null) {
        break missingId;
      }

      id = R.id.tasbihCounter;
      TextView tasbihCounter = rootView.findViewById(id);
      if (tasbihCounter == null) {
        break missingId;
      }

      id = R.id.tasbih_toolbar_layout;
      MaterialToolbar tasbihToolbarLayout = rootView.findViewById(id);
      if (tasbihToolbarLayout == null) {
        break missingId;
      }

      id = R.id.tasbih_tv;
      TextView tasbihTv = rootView.findViewById(id);
      if (tasbihTv == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new ActivityTasbihBinding((RelativeLayout) rootView, adView, appBarLayout,
          buttonLayout, click, count, imageView, layout, range, reset, resetButton, subtotal,
          tasbihButton, tasbihCounter, tasbihToolbarLayout, tasbihTv, total);
    }
    // The failing id is turned into its resource name, so a layout missing the total text view
    // gives a message ending in id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
