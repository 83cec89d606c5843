/*
 * Binds the activity_sunan_an_nasai layout, a LinearLayout root with an app bar, a toolbar, a text
 * view and a ListView, to public final fields. Callers use inflate or bind, and both routes end in
 * bind's checked lookups. bind returns a binding only if all four views exist under the given
 * root.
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

public final class ActivitySunanAnNasaiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout instead of the plain View
   * declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final MaterialToolbar sunanAnNasaiToolbar;

  @NonNull
  public final TextView sunanAnNasaiTv;

  private ActivitySunanAnNasaiBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ListView listView,
      @NonNull MaterialToolbar sunanAnNasaiToolbar, @NonNull TextView sunanAnNasaiTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.listView = listView;
    this.sunanAnNasaiToolbar = sunanAnNasaiToolbar;
    this.sunanAnNasaiTv = sunanAnNasaiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySunanAnNasaiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is added nowhere; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySunanAnNasaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_sunan_an_nasai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySunanAnNasaiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first, here
      // the app bar, is reported.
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

      id = R.id.sunan_an_nasai_toolbar;
      MaterialToolbar sunanAnNasaiToolbar = rootView.findViewById(id);
      if (sunanAnNasaiToolbar == null) {
        break missingId;
      }

      id = R.id.sunan_an_nasai_tv;
      TextView sunanAnNasaiTv = rootView.findViewById(id);
      if (sunanAnNasaiTv == null) {
        break missingId;
      }

      return new ActivitySunanAnNasaiBinding((LinearLayout) rootView, appBarLayout, listView,
          sunanAnNasaiToolbar, sunanAnNasaiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
