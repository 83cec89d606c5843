/*
 * Holds typed references to the LinearLayout root of activity_zakat and four child views: an
 * AppBarLayout, a MaterialToolbar and two TextViews. Both inflate overloads end in bind, which
 * looks up each child by ID under the root. bind builds an instance only when every child is
 * found, so a layout missing any of them fails at binding time instead of at first use.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonor.islamiclife.R;

/**
 * Binding for {@link R.layout#activity_zakat}
 */
@SuppressWarnings("all")
public final class ActivityZakatBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so binding a root of any other
   * type throws ClassCastException.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final android.widget.TextView zakatContent;

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.MaterialToolbar zakatToolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView zakatTv;

  private ActivityZakatBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
      @androidx.annotation.NonNull android.widget.TextView zakatContent,
      @androidx.annotation.NonNull com.google.android.material.appbar.MaterialToolbar zakatToolbar,
      @androidx.annotation.NonNull android.widget.TextView zakatTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.zakatContent = zakatContent;
    this.zakatToolbar = zakatToolbar;
    this.zakatTv = zakatTv;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityZakatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityZakatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but is not attached. When
    // attachToParent is true it is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_zakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityZakatBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view that was not
    // found. For example, if appBarLayout is found but zakat_content is not, the block is left
    // with id equal to R.id.zakat_content and the error names that view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      com.google.android.material.appbar.AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.zakat_content;
      android.widget.TextView zakatContent = rootView.findViewById(id);
      if (zakatContent == null) {
        break missingId;
      }

      id = R.id.zakat_toolbar;
      com.google.android.material.appbar.MaterialToolbar zakatToolbar = rootView.findViewById(id);
      if (zakatToolbar == null) {
        break missingId;
      }

      id = R.id.zakat_tv;
      android.widget.TextView zakatTv = rootView.findViewById(id);
      if (zakatTv == null) {
        break missingId;
      }

      return new ActivityZakatBinding((android.widget.LinearLayout) rootView, appBarLayout,
          zakatContent, zakatToolbar, zakatTv);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
