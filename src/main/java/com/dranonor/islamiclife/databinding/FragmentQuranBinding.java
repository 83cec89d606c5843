/*
 * Keeps typed references to the views of the Quran playback screen: list, player controls, reciter
 * picker, seek bar and ad. An instance comes either from inflate, which inflates
 * R.layout.fragment_quran and passes the result to bind, or from bind on a view the caller already
 * holds. bind looks up each required id in a fixed order; if all are found it returns an instance
 * whose final fields are all non-null, and otherwise it throws, naming the first id it could not
 * find. getRoot returns the view given to bind, typed as a RelativeLayout.
 */
package com.dranonor.islamiclife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.dranonor.islamiclife.R;

/**
 * Implements ViewBinding so generic code can reach the root; the view fields are public and final,
 * so callers use them directly but can never replace them.
 */
public final class FragmentQuranBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final ImageView downloadSura;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView loop;

  @NonNull
  public final TextView noInternet;

  @NonNull
  public final ImageView pauseSura;

  @NonNull
  public final LinearLayout player;

  @NonNull
  public final LinearLayout playerDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout qariLayout;

  @NonNull
  public final TextView qariName;

  /**
   * Typed as AppCompatSpinner, so the view under qari_spinner in the layout must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner qariSpinner;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView suraName;

  @NonNull
  public final Toolbar toolbarMain1;

  @NonNull
  public final TextView totalTime;

  /**
   * Declared only as View, so any widget class under the id view is accepted; callers must cast it
   * themselves to use anything more specific.
   */
  @NonNull
  public final View view;

  /**
   * Private so that only bind, after checking every lookup, can build an instance; each field is
   * assigned exactly once.
   */
  private FragmentQuranBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull RelativeLayout adsLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout buttonLayout, @NonNull TextView curTime,
      @NonNull ImageView downloadSura, @NonNull TextView englishDate, @NonNull ListView listView,
      @NonNull TextView loop, @NonNull TextView noInternet, @NonNull ImageView pauseSura,
      @NonNull LinearLayout player, @NonNull LinearLayout playerDownload,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout qariLayout,
      @NonNull TextView qariName, @NonNull AppCompatSpinner qariSpinner, @NonNull SeekBar seekBar,
      @NonNull TextView suraName, @NonNull Toolbar toolbarMain1, @NonNull TextView totalTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.appBarLayout = appBarLayout;
    this.buttonLayout = buttonLayout;
    this.curTime = curTime;
    this.downloadSura = downloadSura;
    this.englishDate = englishDate;
    this.listView = listView;
    this.loop = loop;
    this.noInternet = noInternet;
    this.pauseSura = pauseSura;
    this.player = player;
    this.playerDownload = playerDownload;
    this.progressBar = progressBar;
    this.qariLayout = qariLayout;
    this.qariName = qariName;
    this.qariSpinner = qariSpinner;
    this.seekBar = seekBar;
    this.suraName = suraName;
    this.toolbarMain1 = toolbarMain1;
    this.totalTime = totalTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new view rather than the parent, which bind needs;
    // attaching happens afterwards by hand and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every id listed below somewhere in rootView's hierarchy, and needs rootView itself to be
   * a RelativeLayout for the cast in the constructor call.
   */
  @NonNull
  public static FragmentQuranBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id that failed and the throw below
    // can name it.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw.
    missingId: {
      id = R.id.adView;
      // findViewById checks rootView itself and then its descendants; a view with this id but of
      // another class raises ClassCastException here rather than the missing-id error.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      RelativeLayout adsLayout = rootView.findViewById(id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.curTime;
      TextView curTime = rootView.findViewById(id);
      if (curTime == null) {
        break missingId;
      }

      id = R.id.download_sura;
      ImageView downloadSura = rootView.findViewById(id);
      if (downloadSura == null) {
        break missingId;
      }

      id = R.id.english_date;
      TextView englishDate = rootView.findViewById(id);
      if (englishDate == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.loop;
      TextView loop = rootView.findViewById(id);
      if (loop == null) {
        break missingId;
      }

      id = R.id.no_internet;
      TextView noInternet = rootView.findViewById(id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.pause_sura;
      ImageView pauseSura = rootView.findViewById(id);
      if (pauseSura == null) {
        break missingId;
      }

      id = R.id.player;
      LinearLayout player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.player_download;
      LinearLayout playerDownload = rootView.findViewById(id);
      if (playerDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qari_layout;
      LinearLayout qariLayout = rootView.findViewById(id);
      if (qariLayout == null) {
        break missingId;
      }

      id = R.id.qari_name;
      TextView qariName = rootView.findViewById(id);
      if (qariName == null) {
        break missingId;
      }

      id = R.id.qari_spinner;
      AppCompatSpinner qariSpinner = rootView.findViewById(id);
      if (qariSpinner == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sura_name;
      TextView suraName = rootView.findViewById(id);
      if (suraName == null) {
        break missingId;
      }

      id = R.id.toolbar_main1;
      Toolbar toolbarMain1 = rootView.findViewById(id);
      if (toolbarMain1 == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      // The last check; reaching the return means all twenty-two lookups succeeded.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; neighbours of the same type, such as
      // curTime and englishDate, would still compile if swapped, so the order must be kept by
      // hand.
      return new FragmentQuranBinding((RelativeLayout) rootView, adView, adsLayout, appBarLayout,
          buttonLayout, curTime, downloadSura, englishDate, listView, loop, noInternet, pauseSura,
          player, playerDownload, progressBar, qariLayout, qariName, qariSpinner, seekBar, suraName,
          toolbarMain1, totalTime, view);
    }
    // For example, a missing seek bar gives "Missing required view with ID:
    // com.dranonor.islamiclife:id/seekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first failure, so a layout lacking several ids reports only the earliest
    // one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
