/*
 * Binds the allah_name_list_item layout, whose RelativeLayout root holds four TextViews. The
 * TextViews are exposed as public final fields so they can be read or updated without searching
 * the view tree again. inflate creates the root and passes it to bind. bind finds each TextView by
 * ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranonor.islamiclife.R;

/**
 * Binding for {@link R.layout#allah_name_list_item}
 */
@SuppressWarnings("all")
public final class AllahNameListItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView index;

  @androidx.annotation.NonNull
  public final android.widget.TextView nameArabic;

  @androidx.annotation.NonNull
  public final android.widget.TextView nameBan;

  @androidx.annotation.NonNull
  public final android.widget.TextView nameMeaning;

  /**
   * Private, so instances come only from bind, after all four TextViews have been found non-null.
   */
  private AllahNameListItemBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView index,
      @androidx.annotation.NonNull android.widget.TextView nameArabic,
      @androidx.annotation.NonNull android.widget.TextView nameBan,
      @androidx.annotation.NonNull android.widget.TextView nameMeaning) {
    this.rootView = rootView;
    this.index = index;
    this.nameArabic = nameArabic;
    this.nameBan = nameBan;
    this.nameMeaning = nameMeaning;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AllahNameListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AllahNameListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only so the inflater can create fitting layout params. Attaching is done
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.allah_name_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AllahNameListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id tracks the ID being looked up. For example, if index, name_arabic and name_ban are found
    // but name_meaning is not, id is R.id.name_meaning when the block is left and the exception
    // names that view.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported even if several are
      // absent.
      id = R.id.index;
      android.widget.TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name_arabic;
      android.widget.TextView nameArabic = rootView.findViewById(id);
      if (nameArabic == null) {
        break missingId;
      }

      id = R.id.name_ban;
      android.widget.TextView nameBan = rootView.findViewById(id);
      if (nameBan == null) {
        break missingId;
      }

      id = R.id.name_meaning;
      android.widget.TextView nameMeaning = rootView.findViewById(id);
      if (nameMeaning == null) {
        break missingId;
      }

      return new AllahNameListItemBinding((android.widget.RelativeLayout) rootView, index,
          nameArabic, nameBan, nameMeaning);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
