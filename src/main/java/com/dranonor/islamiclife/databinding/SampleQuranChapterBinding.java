/*
 * Wraps one inflated chapter row so callers reach its text views through fields instead of
 * repeated lookups. The inflate methods build the view tree from the layout and may add it to a
 * parent, then pass the root to bind. Bind looks up the four TextViews by id and builds the
 * instance. If any of them is absent, bind throws a NullPointerException naming that id. Callers
 * fill the public fields and place getRoot() on screen.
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

import com.dranonor.islamiclife.R;

/**
 * Holds the LinearLayout root and four TextViews of R.layout.sample_quran_chapter, one chapter row.
 */
public final class SampleQuranChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterMeaning;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNameArabic;

  @NonNull
  public final TextView chapterNumber;

  private SampleQuranChapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterMeaning,
      @NonNull TextView chapterName,
      @NonNull TextView chapterNameArabic,
      @NonNull TextView chapterNumber) {
    this.rootView = rootView;
    this.chapterMeaning = chapterMeaning;
    this.chapterName = chapterName;
    this.chapterNameArabic = chapterNameArabic;
    this.chapterNumber = chapterNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleQuranChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false gives a row that is detached and has no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleQuranChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the row itself rather than
    // the parent, so bind gets the LinearLayout. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.sample_quran_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleQuranChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id holding the id it looked for. Success returns from
    // inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.chapterMeaning;
      TextView chapterMeaning = rootView.findViewById(id);
      if (chapterMeaning == null) {
        break missingId;
      }

      id = R.id.chapterName;
      TextView chapterName = rootView.findViewById(id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapterNameArabic;
      TextView chapterNameArabic = rootView.findViewById(id);
      if (chapterNameArabic == null) {
        break missingId;
      }

      id = R.id.chapterNumber;
      TextView chapterNumber = rootView.findViewById(id);
      if (chapterNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SampleQuranChapterBinding((LinearLayout) rootView, chapterMeaning, chapterName, chapterNameArabic, chapterNumber);
    }
    // getResourceName turns the numeric id into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
