/*
 * Maps the views of the fragment_home layout onto typed, non-null fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each child id in a fixed order inside a labeled block. Only when every lookup succeeds
 * does it call the private constructor, which just stores each reference. The first miss leaves
 * the block and throws instead. After construction an instance holds no other state, and getRoot
 * hands back the root RelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dranonor.islamiclife.R;

/**
 * Instances can only come from bind, because the constructor is private, so every stored reference
 * has already passed bind's null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower RelativeLayout type, which bind's
   * cast establishes.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The NonNull mark on this and every other public field is backed by bind, which throws before
   * construction if any lookup returns null. The fields are final, so a binding never switches to
   * a different view later.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView arabicDate;

  /**
   * RelativeLayout fields such as this one are grouped with TextView fields that share their
   * prefix (asrTime, asrTv). Each is a separate lookup in bind, so dropping a view from the layout
   * means dropping its field, constructor parameter, assignment and lookup together.
   */
  @NonNull
  public final RelativeLayout asrLayout;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final TextView asrTv;

  @NonNull
  public final MaterialCardView bandTimeLayout;

  @NonNull
  public final LinearLayout calender;

  @NonNull
  public final RelativeLayout dawnLayout;

  @NonNull
  public final TextView dawnTime;

  @NonNull
  public final TextView dawnTv;

  /**
   * The TextView fields use the prefix dhuhor, while the RelativeLayout field is dhuhrLayout,
   * matching the ids dhuhor_time, dhuhor_tv and dhuhr_layout that bind looks up. Renaming either
   * spelling needs the layout id renamed with it.
   */
  @NonNull
  public final TextView dhuhorTime;

  @NonNull
  public final TextView dhuhorTv;

  @NonNull
  public final RelativeLayout dhuhrLayout;

  /**
   * duaIcon through duaIcon3 come from four distinct ids (dua_icon, dua_icon1, dua_icon2,
   * dua_icon3), and each one is checked separately.
   */
  @NonNull
  public final ImageView duaIcon;

  @NonNull
  public final ImageView duaIcon1;

  @NonNull
  public final ImageView duaIcon2;

  @NonNull
  public final ImageView duaIcon3;

  @NonNull
  public final LinearLayout duas;

  @NonNull
  public final TextView englishDate;

  @NonNull
  public final RelativeLayout eveningLayout;

  @NonNull
  public final TextView eveningTime;

  @NonNull
  public final TextView eveningTv;

  @NonNull
  public final RelativeLayout fajrLayout;

  @NonNull
  public final TextView fajrTime;

  @NonNull
  public final TextView fajrTv;

  @NonNull
  public final LinearLayout hadith;

  @NonNull
  public final LinearLayout hajj;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final LinearLayout iman;

  @NonNull
  public final RelativeLayout ishaLayout;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final TextView ishaTv;

  @NonNull
  public final LinearLayout kalima;

  @NonNull
  public final RelativeLayout maghribLayout;

  @NonNull
  public final TextView maghribTime;

  @NonNull
  public final TextView maghribTv;

  @NonNull
  public final LinearLayout makkah;

  @NonNull
  public final LinearLayout mosques;

  @NonNull
  public final TextView nafl;

  @NonNull
  public final RelativeLayout naflLayout;

  @NonNull
  public final LinearLayout namaj;

  @NonNull
  public final LinearLayout names;

  @NonNull
  public final RelativeLayout noonLayout;

  @NonNull
  public final TextView noonTime;

  @NonNull
  public final TextView noonTv;

  @NonNull
  public final LinearLayout quran;

  @NonNull
  public final LinearLayout readQuran;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remainingTimeTv;

  @NonNull
  public final LinearLayout roza;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView sync;

  @NonNull
  public final LinearLayout tasbih;

  /**
   * Comes from the id text_view.
   */
  @NonNull
  public final TextView textView;

  /**
   * Comes from the id toolbar_main1. FragmentLanguageBinding looks up the same id name in its own
   * layout.
   */
  @NonNull
  public final Toolbar toolbarMain1;

  @NonNull
  public final LinearLayout zakat;

  @NonNull
  public final LinearLayout zakatCal;

  @NonNull
  public final ImageView zakatIcon;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type
   * (TextView, LinearLayout, RelativeLayout), so a swap still compiles but binds the wrong view to
   * a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView arabicDate,
      @NonNull RelativeLayout asrLayout, @NonNull TextView asrTime, @NonNull TextView asrTv,
      @NonNull MaterialCardView bandTimeLayout, @NonNull LinearLayout calender,
      @NonNull RelativeLayout dawnLayout, @NonNull TextView dawnTime, @NonNull TextView dawnTv,
      @NonNull TextView dhuhorTime, @NonNull TextView dhuhorTv,
      @NonNull RelativeLayout dhuhrLayout, @NonNull ImageView duaIcon, @NonNull ImageView duaIcon1,
      @NonNull ImageView duaIcon2, @NonNull ImageView duaIcon3, @NonNull LinearLayout duas,
      @NonNull TextView englishDate, @NonNull RelativeLayout eveningLayout,
      @NonNull TextView eveningTime, @NonNull TextView eveningTv,
      @NonNull RelativeLayout fajrLayout, @NonNull TextView fajrTime, @NonNull TextView fajrTv,
      @NonNull LinearLayout hadith, @NonNull LinearLayout hajj, @NonNull LinearLayout help,
      @NonNull LinearLayout iman, @NonNull RelativeLayout ishaLayout, @NonNull TextView ishaTime,
      @NonNull TextView ishaTv, @NonNull LinearLayout kalima, @NonNull RelativeLayout maghribLayout,
      @NonNull TextView maghribTime, @NonNull TextView maghribTv, @NonNull LinearLayout makkah,
      @NonNull LinearLayout mosques, @NonNull TextView nafl, @NonNull RelativeLayout naflLayout,
      @NonNull LinearLayout namaj, @NonNull LinearLayout names, @NonNull RelativeLayout noonLayout,
      @NonNull TextView noonTime, @NonNull TextView noonTv, @NonNull LinearLayout quran,
      @NonNull LinearLayout readQuran, @NonNull TextView remainingTime,
      @NonNull TextView remainingTimeTv, @NonNull LinearLayout roza, @NonNull ImageView setting,
      @NonNull ImageView sync, @NonNull LinearLayout tasbih, @NonNull TextView textView,
      @NonNull Toolbar toolbarMain1, @NonNull LinearLayout zakat, @NonNull LinearLayout zakatCal,
      @NonNull ImageView zakatIcon) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.arabicDate = arabicDate;
    this.asrLayout = asrLayout;
    this.asrTime = asrTime;
    this.asrTv = asrTv;
    this.bandTimeLayout = bandTimeLayout;
    this.calender = calender;
    this.dawnLayout = dawnLayout;
    this.dawnTime = dawnTime;
    this.dawnTv = dawnTv;
    this.dhuhorTime = dhuhorTime;
    this.dhuhorTv = dhuhorTv;
    this.dhuhrLayout = dhuhrLayout;
    this.duaIcon = duaIcon;
    this.duaIcon1 = duaIcon1;
    this.duaIcon2 = duaIcon2;
    this.duaIcon3 = duaIcon3;
    this.duas = duas;
    this.englishDate = englishDate;
    this.eveningLayout = eveningLayout;
    this.eveningTime = eveningTime;
    this.eveningTv = eveningTv;
    this.fajrLayout = fajrLayout;
    this.fajrTime = fajrTime;
    this.fajrTv = fajrTv;
    this.hadith = hadith;
    this.hajj = hajj;
    this.help = help;
    this.iman = iman;
    this.ishaLayout = ishaLayout;
    this.ishaTime = ishaTime;
    this.ishaTv = ishaTv;
    this.kalima = kalima;
    this.maghribLayout = maghribLayout;
    this.maghribTime = maghribTime;
    this.maghribTv = maghribTv;
    this.makkah = makkah;
    this.mosques = mosques;
    this.nafl = nafl;
    this.naflLayout = naflLayout;
    this.namaj = namaj;
    this.names = names;
    this.noonLayout = noonLayout;
    this.noonTime = noonTime;
    this.noonTv = noonTv;
    this.quran = quran;
    this.readQuran = readQuran;
    this.remainingTime = remainingTime;
    this.remainingTimeTv = remainingTimeTv;
    this.roza = roza;
    this.setting = setting;
    this.sync = sync;
    this.tasbih = tasbih;
    this.textView = textView;
    this.toolbarMain1 = toolbarMain1;
    this.zakat = zakat;
    this.zakatCal = zakatCal;
    this.zakatIcon = zakatIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view on every call; nothing is re-inflated.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no parent. Root layout attributes that
    // need a containing ViewGroup to produce layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. parent still supplies
    // layout params for the root, and the call returns the layout root itself rather than parent.
    // bind needs that root because it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root has already been added to parent at this point, so an
    // exception from bind leaves it attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Its generic return is cast on assignment,
   * so a view found under an id but of another class throws ClassCastException here, not the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label lets each failed lookup jump to the one shared throw after the block. A full pass
    // never falls out of the block, because it ends in return.
    missingId: {
      // Lookups run in the listed order and stop at the first miss. If both arabic_date and sync
      // were absent, id would hold R.id.arabic_date when the block exits, so only that id is
      // reported.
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

      id = R.id.arabic_date;
      TextView arabicDate = rootView.findViewById(id);
      if (arabicDate == null) {
        break missingId;
      }

      id = R.id.asr_layout;
      RelativeLayout asrLayout = rootView.findViewById(id);
      if (asrLayout == null) {
        break missingId;
      }

      id = R.id.asr_time;
      TextView asrTime = rootView.findViewById(id);
      if (asrTime == null) {
        break missingId;
      }

      id = R.id.asr_tv;
      TextView asrTv = rootView.findViewById(id);
      if (asrTv == null) {
        break missingId;
      }

      id = R.id.band_time_layout;
      MaterialCardView bandTimeLayout = rootView.findViewById(id);
      if (bandTimeLayout == null) {
        break missingId;
      }

      id = R.id.calender;
      LinearLayout calender = rootView.findViewById(id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.dawn_layout;
      RelativeLayout dawnLayout = rootView.findViewById(id);
      if (dawnLayout == null) {
        break missingId;
      }

      id = R.id.dawn_time;
      TextView dawnTime = rootView.findViewById(id);
      if (dawnTime == null) {
        break missingId;
      }

      id = R.id.dawn_tv;
      TextView dawnTv = rootView.findViewById(id);
      if (dawnTv == null) {
        break missingId;
      }

      id = R.id.dhuhor_time;
      TextView dhuhorTime = rootView.findViewById(id);
      if (dhuhorTime == null) {
        break missingId;
      }

      id = R.id.dhuhor_tv;
      TextView dhuhorTv = rootView.findViewById(id);
      if (dhuhorTv == null) {
        break missingId;
      }

      id = R.id.dhuhr_layout;
      RelativeLayout dhuhrLayout = rootView.findViewById(id);
      if (dhuhrLayout == null) {
        break missingId;
      }

      // Each icon lookup is independent. A layout with only some of the four dua icons fails at
      // the first one it lacks.
      id = R.id.dua_icon;
      ImageView duaIcon = rootView.findViewById(id);
      if (duaIcon == null) {
        break missingId;
      }

      id = R.id.dua_icon1;
      ImageView duaIcon1 = rootView.findViewById(id);
      if (duaIcon1 == null) {
        break missingId;
      }

      id = R.id.dua_icon2;
      ImageView duaIcon2 = rootView.findViewById(id);
      if (duaIcon2 == null) {
        break missingId;
      }

      id = R.id.dua_icon3;
      ImageView duaIcon3 = rootView.findViewById(id);
      if (duaIcon3 == null) {
        break missingId;
      }

      id = R.id.duas;
      LinearLayout duas = rootView.findViewById(id);
      if (duas == null) {
        break missingId;
      }

      id = R.id.english_date;
      TextView englishDate = rootView.findViewById(id);
      if (englishDate == null) {
        break missingId;
      }

      id = R.id.evening_layout;
      RelativeLayout eveningLayout = rootView.findViewById(id);
      if (eveningLayout == null) {
        break missingId;
      }

      id = R.id.evening_time;
      TextView eveningTime = rootView.findViewById(id);
      if (eveningTime == null) {
        break missingId;
      }

      id = R.id.evening_tv;
      TextView eveningTv = rootView.findViewById(id);
      if (eveningTv == null) {
        break missingId;
      }

      id = R.id.fajr_layout;
      RelativeLayout fajrLayout = rootView.findViewById(id);
      if (fajrLayout == null) {
        break missingId;
      }

      id = R.id.fajr_time;
      TextView fajrTime = rootView.findViewById(id);
      if (fajrTime == null) {
        break missingId;
      }

      id = R.id.fajr_tv;
      TextView fajrTv = rootView.findViewById(id);
      if (fajrTv == null) {
        break missingId;
      }

      id = R.id.hadith;
      LinearLayout hadith = rootView.findViewById(id);
      if (hadith == null) {
        break missingId;
      }

      id = R.id.hajj;
      LinearLayout hajj = rootView.findViewById(id);
      if (hajj == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iman;
      LinearLayout iman = rootView.findViewById(id);
      if (iman == null) {
        break missingId;
      }

      id = R.id.isha_layout;
      RelativeLayout ishaLayout = rootView.findViewById(id);
      if (ishaLayout == null) {
        break missingId;
      }

      id = R.id.isha_time;
      TextView ishaTime = rootView.findViewById(id);
      if (ishaTime == null) {
        break missingId;
      }

      id = R.id.isha_tv;
      TextView ishaTv = rootView.findViewById(id);
      if (ishaTv == null) {
        break missingId;
      }

      id = R.id.kalima;
      LinearLayout kalima = rootView.findViewById(id);
      if (kalima == null) {
        break missingId;
      }

      id = R.id.maghrib_layout;
      RelativeLayout maghribLayout = rootView.findViewById(id);
      if (maghribLayout == null) {
        break missingId;
      }

      id = R.id.maghrib_time;
      TextView maghribTime = rootView.findViewById(id);
      if (maghribTime == null) {
        break missingId;
      }

      id = R.id.maghrib_tv;
      TextView maghribTv = rootView.findViewById(id);
      if (maghribTv == null) {
        break missingId;
      }

      id = R.id.makkah;
      LinearLayout makkah = rootView.findViewById(id);
      if (makkah == null) {
        break missingId;
      }

      id = R.id.mosques;
      LinearLayout mosques = rootView.findViewById(id);
      if (mosques == null) {
        break missingId;
      }

      // nafl is a TextView, while nafl_layout just below is a RelativeLayout. Both must exist
      // under these exact types.
      id = R.id.nafl;
      TextView nafl = rootView.findViewById(id);
      if (nafl == null) {
        break missingId;
      }

      id = R.id.nafl_layout;
      RelativeLayout naflLayout = rootView.findViewById(id);
      if (naflLayout == null) {
        break missingId;
      }

      id = R.id.namaj;
      LinearLayout namaj = rootView.findViewById(id);
      if (namaj == null) {
        break missingId;
      }

      id = R.id.names;
      LinearLayout names = rootView.findViewById(id);
      if (names == null) {
        break missingId;
      }

      id = R.id.noon_layout;
      RelativeLayout noonLayout = rootView.findViewById(id);
      if (noonLayout == null) {
        break missingId;
      }

      id = R.id.noon_time;
      TextView noonTime = rootView.findViewById(id);
      if (noonTime == null) {
        break missingId;
      }

      id = R.id.noon_tv;
      TextView noonTv = rootView.findViewById(id);
      if (noonTv == null) {
        break missingId;
      }

      id = R.id.quran;
      LinearLayout quran = rootView.findViewById(id);
      if (quran == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most ids here, and the lookup uses it exactly as
      // R.id.readQuran.
      id = R.id.readQuran;
      LinearLayout readQuran = rootView.findViewById(id);
      if (readQuran == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = rootView.findViewById(id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remaining_time_tv;
      TextView remainingTimeTv = rootView.findViewById(id);
      if (remainingTimeTv == null) {
        break missingId;
      }

      id = R.id.roza;
      LinearLayout roza = rootView.findViewById(id);
      if (roza == null) {
        break missingId;
      }

      // setting and sync are looked up as ImageViews, so a different widget type under either id
      // fails the cast on assignment.
      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = rootView.findViewById(id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.tasbih;
      LinearLayout tasbih = rootView.findViewById(id);
      if (tasbih == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Resolved like the others. The androidx.appcompat Toolbar type is required, not the
      // platform Toolbar.
      id = R.id.toolbar_main1;
      Toolbar toolbarMain1 = rootView.findViewById(id);
      if (toolbarMain1 == null) {
        break missingId;
      }

      id = R.id.zakat;
      LinearLayout zakat = rootView.findViewById(id);
      if (zakat == null) {
        break missingId;
      }

      id = R.id.zakat_cal;
      LinearLayout zakatCal = rootView.findViewById(id);
      if (zakatCal == null) {
        break missingId;
      }

      id = R.id.zakat_icon;
      ImageView zakatIcon = rootView.findViewById(id);
      if (zakatIcon == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of fragment_home. Passing a child view, or the
      // root of another layout that happens to contain every id, can throw ClassCastException
      // here. Arguments follow the constructor's parameter order.
      return new FragmentHomeBinding((RelativeLayout) rootView, adView, appBarLayout, arabicDate,
          asrLayout, asrTime, asrTv, bandTimeLayout, calender, dawnLayout, dawnTime, dawnTv,
          dhuhorTime, dhuhorTv, dhuhrLayout, duaIcon, duaIcon1, duaIcon2, duaIcon3, duas,
          englishDate, eveningLayout, eveningTime, eveningTv, fajrLayout, fajrTime, fajrTv, hadith,
          hajj, help, iman, ishaLayout, ishaTime, ishaTv, kalima, maghribLayout, maghribTime,
          maghribTv, makkah, mosques, nafl, naflLayout, namaj, names, noonLayout, noonTime, noonTv,
          quran, readQuran, remainingTime, remainingTimeTv, roza, setting, sync, tasbih, textView,
          toolbarMain1, zakat, zakatCal, zakatIcon);
    }
    // id still holds the value set just before the failed lookup. getResourceName gives the full
    // form "package:id/name", for example "com.dranonor.islamiclife:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure never returns a partial binding. The caller gets this exception naming the first id
    // that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
