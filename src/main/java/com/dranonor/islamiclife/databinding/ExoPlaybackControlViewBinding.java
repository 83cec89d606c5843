/*
 * Holds typed references to the exo_playback_control_view layout. It has a LinearLayout root with
 * seven ImageButtons, two TextViews, an ExoPlayer DefaultTimeBar, a FrameLayout and an ImageView.
 * Both inflate overloads produce the root and pass it to bind. bind resolves all twelve child IDs
 * in a fixed order and throws a NullPointerException naming the first one not found, so a returned
 * instance always has every field set.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.dranonor.islamiclife.R;

/**
 * Binding for {@link R.layout#exo_playback_control_view}
 */
@SuppressWarnings("all")
public final class ExoPlaybackControlViewBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * exoDuration and exoPosition are plain TextViews. This class never sets their text.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView exoDuration;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoFfwd;

  /**
   * exoFullscreenButton, a FrameLayout, and exoFullscreenIcon, an ImageView, are looked up
   * independently. Both IDs must exist under the root for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout exoFullscreenButton;

  @androidx.annotation.NonNull
  public final android.widget.ImageView exoFullscreenIcon;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoNext;

  /**
   * exoPlay and exoPause are separate ImageButtons, and each is required by bind.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoPause;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoPlay;

  @androidx.annotation.NonNull
  public final android.widget.TextView exoPosition;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoPrev;

  /**
   * Typed as the ExoPlayer UI library's DefaultTimeBar. The element with ID exo_progress must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final DefaultTimeBar exoProgress;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoRepeatToggle;

  @androidx.annotation.NonNull
  public final android.widget.ImageButton exoRew;

  /**
   * Private, so instances come only from bind, which supplies all thirteen views only after each
   * child lookup returned non-null.
   */
  private ExoPlaybackControlViewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView exoDuration,
      @androidx.annotation.NonNull android.widget.ImageButton exoFfwd,
      @androidx.annotation.NonNull android.widget.FrameLayout exoFullscreenButton,
      @androidx.annotation.NonNull android.widget.ImageView exoFullscreenIcon,
      @androidx.annotation.NonNull android.widget.ImageButton exoNext,
      @androidx.annotation.NonNull android.widget.ImageButton exoPause,
      @androidx.annotation.NonNull android.widget.ImageButton exoPlay,
      @androidx.annotation.NonNull android.widget.TextView exoPosition,
      @androidx.annotation.NonNull android.widget.ImageButton exoPrev,
      @androidx.annotation.NonNull DefaultTimeBar exoProgress,
      @androidx.annotation.NonNull android.widget.ImageButton exoRepeatToggle,
      @androidx.annotation.NonNull android.widget.ImageButton exoRew) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ExoPlaybackControlViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ExoPlaybackControlViewBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only so the root gets layout params suited to it. The optional attach
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ExoPlaybackControlViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it identifies the missing
    // view. For example, if exo_duration is found but exo_ffwd is not, the block exits with id
    // equal to R.id.exo_ffwd and the error names that view.
    int id;
    missingId: {
      // The twelve lookups run in this fixed order, and only the first missing one is reported.
      // findViewById searches the root and all its descendants.
      id = R.id.exo_duration;
      android.widget.TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      android.widget.ImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      android.widget.FrameLayout exoFullscreenButton = rootView.findViewById(id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      android.widget.ImageView exoFullscreenIcon = rootView.findViewById(id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_next;
      android.widget.ImageButton exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      android.widget.ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      android.widget.ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      android.widget.TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      android.widget.ImageButton exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic findViewById result is cast to DefaultTimeBar on assignment. A view with this
      // ID of another class fails here with ClassCastException, not with the missing-ID error.
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      android.widget.ImageButton exoRepeatToggle = rootView.findViewById(id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      android.widget.ImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ExoPlaybackControlViewBinding((android.widget.LinearLayout) rootView, exoDuration,
          exoFfwd, exoFullscreenButton, exoFullscreenIcon, exoNext, exoPause, exoPlay, exoPosition,
          exoPrev, exoProgress, exoRepeatToggle, exoRew);
    }
    // The numeric id becomes its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
