/*
 * Keeps typed references to every view of the prayer-times layout so callers can reach them
 * without looking each one up again. An instance comes either from inflate, which inflates
 * R.layout.fragment_prayer and hands the result to bind, or from bind on a view the caller already
 * holds. bind looks up each required id in a fixed order and either returns a fully filled
 * instance or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.dranonor.islamiclife.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot; the view fields
 * are public and final, so callers read them directly but can never swap them out.
 */
public final class FragmentPrayerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as the RelativeLayout that
   * bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * alarmAsr through alarmMaghrib are six ImageViews, one per prayer name, each matched by bind to
   * the id of the same name in the layout.
   */
  @NonNull
  public final ImageView alarmAsr;

  @NonNull
  public final ImageView alarmDhuhr;

  @NonNull
  public final ImageView alarmFajr;

  @NonNull
  public final ImageView alarmIsha;

  @NonNull
  public final ImageView alarmIshraq;

  @NonNull
  public final ImageView alarmMaghrib;

  /**
   * The RelativeLayout fields are row and section containers found by id; none of them is the
   * root, which is held separately in rootView.
   */
  @NonNull
  public final RelativeLayout asorLayout;

  @NonNull
  public final TextView asrPrayerTime;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView dhuhrPrayerTime;

  @NonNull
  public final TextView duhr;

  @NonNull
  public final TextView fajrPrayerTime;

  @NonNull
  public final RelativeLayout fozorLayout;

  @NonNull
  public final RelativeLayout ishaLayout;

  @NonNull
  public final TextView ishaPrayerTime;

  @NonNull
  public final RelativeLayout ishraqLayout;

  @NonNull
  public final TextView ishraqPrayerTime;

  @NonNull
  public final RelativeLayout layoutRL;

  @NonNull
  public final RelativeLayout maghribLayout;

  @NonNull
  public final TextView maghribPrayerTime;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final TextView sunsetTime;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The three upcomingPrayer fields are plain TextViews; this class only holds them and never sets
   * their text.
   */
  @NonNull
  public final TextView upcomingPrayerName;

  @NonNull
  public final TextView upcomingPrayerRemainingTime;

  @NonNull
  public final TextView upcomingPrayerTime;

  @NonNull
  public final RelativeLayout zohorLayout;

  /**
   * Private so that bind is the only way to build an instance, which is how the non-null promise
   * on every argument is kept.
   */
  private FragmentPrayerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView alarmAsr, @NonNull ImageView alarmDhuhr, @NonNull ImageView alarmFajr,
      @NonNull ImageView alarmIsha, @NonNull ImageView alarmIshraq, @NonNull ImageView alarmMaghrib,
      @NonNull RelativeLayout asorLayout, @NonNull TextView asrPrayerTime,
      @NonNull TextView cityName, @NonNull TextView dhuhrPrayerTime, @NonNull TextView duhr,
      @NonNull TextView fajrPrayerTime, @NonNull RelativeLayout fozorLayout,
      @NonNull RelativeLayout ishaLayout, @NonNull TextView ishaPrayerTime,
      @NonNull RelativeLayout ishraqLayout, @NonNull TextView ishraqPrayerTime,
      @NonNull RelativeLayout layoutRL, @NonNull RelativeLayout maghribLayout,
      @NonNull TextView maghribPrayerTime, @NonNull TextView sunriseTime,
      @NonNull TextView sunsetTime, @NonNull RelativeLayout toolbar,
      @NonNull TextView upcomingPrayerName, @NonNull TextView upcomingPrayerRemainingTime,
      @NonNull TextView upcomingPrayerTime, @NonNull RelativeLayout zohorLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.alarmAsr = alarmAsr;
    this.alarmDhuhr = alarmDhuhr;
    this.alarmFajr = alarmFajr;
    this.alarmIsha = alarmIsha;
    this.alarmIshraq = alarmIshraq;
    this.alarmMaghrib = alarmMaghrib;
    this.asorLayout = asorLayout;
    this.asrPrayerTime = asrPrayerTime;
    this.cityName = cityName;
    this.dhuhrPrayerTime = dhuhrPrayerTime;
    this.duhr = duhr;
    this.fajrPrayerTime = fajrPrayerTime;
    this.fozorLayout = fozorLayout;
    this.ishaLayout = ishaLayout;
    this.ishaPrayerTime = ishaPrayerTime;
    this.ishraqLayout = ishraqLayout;
    this.ishraqPrayerTime = ishraqPrayerTime;
    this.layoutRL = layoutRL;
    this.maghribLayout = maghribLayout;
    this.maghribPrayerTime = maghribPrayerTime;
    this.sunriseTime = sunriseTime;
    this.sunsetTime = sunsetTime;
    this.toolbar = toolbar;
    this.upcomingPrayerName = upcomingPrayerName;
    this.upcomingPrayerRemainingTime = upcomingPrayerRemainingTime;
    this.upcomingPrayerTime = upcomingPrayerTime;
    this.zohorLayout = zohorLayout;
  }

  /**
   * Returns the exact view given to bind, not a copy, so changes made through it show on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the inflated root gets no layout params from a container and is
   * attached to nothing.
   */
  @NonNull
  public static FragmentPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because LayoutInflater.inflate returns the parent rather than the new
    // view when it attaches, and bind needs the inflated root; the parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_prayer, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all the required ids, but rootView itself must be a
   * RelativeLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentPrayerBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still holds the id that failed
    // and the error message can name it.
    int id;
    // Each break leaves this labelled block, skipping the constructor call and falling through to
    // the throw below; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.adView;
      // findViewById searches rootView and all its descendants; if a view with this id exists but
      // is not an AdView, the assignment throws ClassCastException instead of reporting a missing
      // id.
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alarm_asr;
      ImageView alarmAsr = rootView.findViewById(id);
      if (alarmAsr == null) {
        break missingId;
      }

      id = R.id.alarm_dhuhr;
      ImageView alarmDhuhr = rootView.findViewById(id);
      if (alarmDhuhr == null) {
        break missingId;
      }

      id = R.id.alarm_fajr;
      ImageView alarmFajr = rootView.findViewById(id);
      if (alarmFajr == null) {
        break missingId;
      }

      id = R.id.alarm_isha;
      ImageView alarmIsha = rootView.findViewById(id);
      if (alarmIsha == null) {
        break missingId;
      }

      id = R.id.alarm_ishraq;
      ImageView alarmIshraq = rootView.findViewById(id);
      if (alarmIshraq == null) {
        break missingId;
      }

      id = R.id.alarm_maghrib;
      ImageView alarmMaghrib = rootView.findViewById(id);
      if (alarmMaghrib == null) {
        break missingId;
      }

      id = R.id.asor_layout;
      RelativeLayout asorLayout = rootView.findViewById(id);
      if (asorLayout == null) {
        break missingId;
      }

      id = R.id.asr_prayer_time;
      TextView asrPrayerTime = rootView.findViewById(id);
      if (asrPrayerTime == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.dhuhr_prayer_time;
      TextView dhuhrPrayerTime = rootView.findViewById(id);
      if (dhuhrPrayerTime == null) {
        break missingId;
      }

      id = R.id.duhr;
      TextView duhr = rootView.findViewById(id);
      if (duhr == null) {
        break missingId;
      }

      id = R.id.fajr_prayer_time;
      TextView fajrPrayerTime = rootView.findViewById(id);
      if (fajrPrayerTime == null) {
        break missingId;
      }

      id = R.id.fozor_layout;
      RelativeLayout fozorLayout = rootView.findViewById(id);
      if (fozorLayout == null) {
        break missingId;
      }

      id = R.id.isha_layout;
      RelativeLayout ishaLayout = rootView.findViewById(id);
      if (ishaLayout == null) {
        break missingId;
      }

      id = R.id.isha_prayer_time;
      TextView ishaPrayerTime = rootView.findViewById(id);
      if (ishaPrayerTime == null) {
        break missingId;
      }

      id = R.id.ishraq_layout;
      RelativeLayout ishraqLayout = rootView.findViewById(id);
      if (ishraqLayout == null) {
        break missingId;
      }

      id = R.id.ishraq_prayer_time;
      TextView ishraqPrayerTime = rootView.findViewById(id);
      if (ishraqPrayerTime == null) {
        break missingId;
      }

      id = R.id.layout_RL;
      RelativeLayout layoutRL = rootView.findViewById(id);
      if (layoutRL == null) {
        break missingId;
      }

      id = R.id.maghrib_layout;
      RelativeLayout maghribLayout = rootView.findViewById(id);
      if (maghribLayout == null) {
        break missingId;
      }

      id = R.id.maghrib_prayer_time;
      TextView maghribPrayerTime = rootView.findViewById(id);
      if (maghribPrayerTime == null) {
        break missingId;
      }

      id = R.id.sunriseTime;
      TextView sunriseTime = rootView.findViewById(id);
      if (sunriseTime == null) {
        break missingId;
      }

      id = R.id.sunsetTime;
      TextView sunsetTime = rootView.findViewById(id);
      if (sunsetTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upcomingPrayerName;
      TextView upcomingPrayerName = rootView.findViewById(id);
      if (upcomingPrayerName == null) {
        break missingId;
      }

      id = R.id.upcomingPrayerRemainingTime;
      TextView upcomingPrayerRemainingTime = rootView.findViewById(id);
      if (upcomingPrayerRemainingTime == null) {
        break missingId;
      }

      id = R.id.upcomingPrayerTime;
      TextView upcomingPrayerTime = rootView.findViewById(id);
      if (upcomingPrayerTime == null) {
        break missingId;
      }

      id = R.id.zohor_layout;
      RelativeLayout zohorLayout = rootView.findViewById(id);
      if (zohorLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; two neighbours of the same type, such
      // as alarmIsha and alarmIshraq, would still compile if swapped, so that order must be kept
      // by hand.
      return new FragmentPrayerBinding((RelativeLayout) rootView, adView, alarmAsr, alarmDhuhr,
          alarmFajr, alarmIsha, alarmIshraq, alarmMaghrib, asorLayout, asrPrayerTime, cityName,
          dhuhrPrayerTime, duhr, fajrPrayerTime, fozorLayout, ishaLayout, ishaPrayerTime,
          ishraqLayout, ishraqPrayerTime, layoutRL, maghribLayout, maghribPrayerTime, sunriseTime,
          sunsetTime, toolbar, upcomingPrayerName, upcomingPrayerRemainingTime, upcomingPrayerTime,
          zohorLayout);
    }
    // getResourceName turns the integer id into its "package:type/entry" name; for example, if
    // adView, alarm_asr and alarm_dhuhr are found but alarm_fajr is not, the message ends in
    // "id/alarm_fajr".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks stop at the first failure, only one missing id is reported even when
    // several are absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
