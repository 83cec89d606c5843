/*
 * Holds typed references to the qibla screen's views, built either by inflate from
 * R.layout.fragment_qibla or by bind on a view the caller already holds. bind looks up each
 * required id in a fixed order and throws, naming the first missing one, unless all are present.
 * The root field and getRoot both refer to the view given to bind, so the outermost layout can be
 * reached through either.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dranonor.islamiclife.R;

/**
 * Final class whose fields are set once in the private constructor, so a returned instance never
 * holds a null view.
 */
public final class FragmentQiblaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final ImageView qiblaIndicator;

  /**
   * Holds the same object as rootView; it comes from casting the view given to bind rather than
   * from a lookup, so it can never be the cause of a missing-id error.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbarMain1;

  @NonNull
  public final TextView yourLocation;

  private FragmentQiblaBinding(@NonNull RelativeLayout rootView, @NonNull TextView angle,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView dial, @NonNull TextView englishDate,
      @NonNull ImageView footerImage, @NonNull ImageView qiblaIndicator,
      @NonNull RelativeLayout root, @NonNull Toolbar toolbarMain1,
      @NonNull TextView yourLocation) {
    this.rootView = rootView;
    this.angle = angle;
    this.appBarLayout = appBarLayout;
    this.dial = dial;
    this.englishDate = englishDate;
    this.footerImage = footerImage;
    this.qiblaIndicator = qiblaIndicator;
    this.root = root;
    this.toolbarMain1 = toolbarMain1;
    this.yourLocation = yourLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new view rather than the parent, then attaches by
    // hand; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since bind casts it both for the root field and for the
   * constructor call.
   */
  @NonNull
  public static FragmentQiblaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.angle;
      TextView angle = rootView.findViewById(id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dial;
      ImageView dial = rootView.findViewById(id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.english_date;
      TextView englishDate = rootView.findViewById(id);
      if (englishDate == null) {
        break missingId;
      }

      id = R.id.footer_image;
      ImageView footerImage = rootView.findViewById(id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.qibla_indicator;
      ImageView qiblaIndicator = rootView.findViewById(id);
      if (qiblaIndicator == null) {
        break missingId;
      }

      // Placed among the lookups but needs no null check, because a cast of the non-null rootView
      // either succeeds or throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar_main1;
      Toolbar toolbarMain1 = rootView.findViewById(id);
      if (toolbarMain1 == null) {
        break missingId;
      }

      id = R.id.your_location;
      TextView yourLocation = rootView.findViewById(id);
      if (yourLocation == null) {
        break missingId;
      }

      return new FragmentQiblaBinding((RelativeLayout) rootView, angle, appBarLayout, dial,
          englishDate, footerImage, qiblaIndicator, root, toolbarMain1, yourLocation);
    }
    // For example, if only toolbar_main1 is absent, the message ends in "id/toolbar_main1", since
    // id still holds that value when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
