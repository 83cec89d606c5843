/*
 * Shows the home screen, which has a grid of shortcuts to other screens and today's prayer
 * periods, with the current period highlighted and a countdown that updates every second. On
 * creation it does one of two things: it fetches the current month's times from the web API into
 * the local database through getData, or it reads rows already stored; getData's callback then
 * calls setData. setData reads today's and tomorrow's rows and builds a start and end Calendar for
 * each period. It writes each period's range into its text view, schedules up to five exact prayer
 * alarms through setNotification, and starts a main-thread Handler loop that compares the clock
 * against those windows. The time-string fields are shared between these steps and overwritten on
 * every setData run, and onDestroyView stops the loop.
 */
package com.dranonor.islamiclife.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dranonor.islamiclife.ApiClient;
import com.dranonor.islamiclife.ApiInterface;
import com.dranonor.islamiclife.Methods;
import com.dranonor.islamiclife.NotificationReceiver;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.SessionManager;
import com.dranonor.islamiclife.activity.AllahNameActivity;
import com.dranonor.islamiclife.activity.DuasActivity;
import com.dranonor.islamiclife.activity.HelpActivity;
import com.dranonor.islamiclife.activity.KalimaActivity;
import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.activity.MakkahLiveActivity;
import com.dranonor.islamiclife.activity.ReadingQuranActivity;
import com.dranonor.islamiclife.activity.TasbihActivity;
import com.dranonor.islamiclife.activity.TrackerActivity;
import com.dranonor.islamiclife.activity.ZakatCalculatorActivity;
import com.dranonor.islamiclife.activity.hadith.AlHadithActivity;
import com.dranonor.islamiclife.activity.islam.HajjActivity;
import com.dranonor.islamiclife.activity.islam.ImanActivity;
import com.dranonor.islamiclife.activity.islam.NamajActivity;
import com.dranonor.islamiclife.activity.islam.RozaActivity;
import com.dranonor.islamiclife.activity.islam.ZakatActivity;
import com.dranonor.islamiclife.adapter.DatabaseHandler;
import com.dranonor.islamiclife.model.CalendarModel;
import com.dranonor.islamiclife.model.DataModel;
import com.dranonor.islamiclife.model.DateModel;
import com.dranonor.islamiclife.model.PrayerTimeDBModel;
import com.dranonor.islamiclife.model.TimingModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click listener itself, so one onClick switch serves every shortcut tile and the
 * settings and sync icons.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Log tag for the messages getData writes when the month request fails.
     */
    private static final String TAG = "home_frag";
    /**
     * Header icons: setting opens the settings fragment, and sync clears the stored times and
     * fetches them again.
     */
    ImageView setting,sync;
    View view;
    /**
     * Shortcut tiles in the home grid; each one starts an activity, opens a map search, or, for
     * quran, swaps in a fragment.
     */
    LinearLayout iman, namaj, roza, hajj, zakat, names, kalima, hadith, help, readQuran, duas, quran, makkah, mosque,
            calendar, calculator, tasbih;
    /**
     * Range views, one per period, each filled by setData with text of the form "start - end" in
     * h:mm.
     */
    TextView fajrTime, dhuhrTime, asrTime, maghribTime, ishaTime, dawnTime, noonTime, eveningTime;
    /**
     * Today's times, each taken as the first five characters of its stored column and read as
     * HH:mm; when today has no row they keep what they held before, which is null on a first run.
     */
    String fajr, sunrise, dhuhr, asr, maghrib, isha;
    /**
     * Display strings for each period's range; they are rebuilt from the stored times on every
     * setData call.
     */
    String fajrStsrtTime, fajrEndTime, dawnStartTime, dawnEndTime, noonStartTime, noonEndTime, dhuhrStartTime,
            dhuhrEndTime, asrStartTime, asrEndTime, eveningStartTime, eveningEndTime, maghribStartTime, maghribEndTime,
            ishaStartTime, ishaEndTime;
    /**
     * Period labels that setTv and resetTv restyle; naflTv has no matching range view,
     * remainingTimeTv captions the countdown, remainingTime shows it, and textView only lends
     * resetTv its colours.
     */
    TextView fajrTv, dhuhrTv, asrTv, maghribTv, ishaTv, dawnTv, noonTv, eveningTv, naflTv, remainingTimeTv,
            remainingTime, englishDate, arabicDate, textView;
    /**
     * Tomorrow's times, used for the end of Isha and for alarms whose time today has passed; they
     * are copied from today's when tomorrow has no row.
     */
    String nextFajr, nextSunrise, nextDhuhr, nextAsr, nextMagrib, nextIsha;

    RelativeLayout fajrLayout, dhuhrLayout, asrLayout, maghribLayout, ishaLayout, dawnLayout, noonLayout, eveningLayout,naflLayout;
    private LinearLayout adsContainerLayout;
    /**
     * Banner view that gets a fresh request each time the view is created.
     */
    private AdView adView;
    // Runs the refresh loop of setData while the view lives.
    private final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);
        MainActivity.fragmentName = "Today";

        iman = view.findViewById(R.id.iman);
        namaj = view.findViewById(R.id.namaj);
        roza = view.findViewById(R.id.roza);
        hajj = view.findViewById(R.id.hajj);
        zakat = view.findViewById(R.id.zakat);
        names = view.findViewById(R.id.names);
        kalima = view.findViewById(R.id.kalima);
        hadith = view.findViewById(R.id.hadith);
        help = view.findViewById(R.id.help);
        quran = view.findViewById(R.id.quran);
        readQuran = view.findViewById(R.id.readQuran);
        tasbih=view.findViewById(R.id.tasbih);
        duas = view.findViewById(R.id.duas);
        makkah = view.findViewById(R.id.makkah);
        mosque = view.findViewById(R.id.mosques);
        calendar = view.findViewById(R.id.calender);
        calculator = view.findViewById(R.id.zakat_cal);


        // Range views, filled only inside setData's parse block.
        fajrTime = view.findViewById(R.id.fajr_time);
        dhuhrTime = view.findViewById(R.id.dhuhor_time);
        asrTime = view.findViewById(R.id.asr_time);
        maghribTime = view.findViewById(R.id.maghrib_time);
        ishaTime = view.findViewById(R.id.isha_time);
        dawnTime = view.findViewById(R.id.dawn_time);
        noonTime = view.findViewById(R.id.noon_time);
        eveningTime = view.findViewById(R.id.evening_time);
        remainingTime = view.findViewById(R.id.remaining_time);


        // Label views that the loop highlights or resets as the periods change.
        fajrTv = view.findViewById(R.id.fajr_tv);
        dhuhrTv = view.findViewById(R.id.dhuhor_tv);
        asrTv = view.findViewById(R.id.asr_tv);
        maghribTv = view.findViewById(R.id.maghrib_tv);
        ishaTv = view.findViewById(R.id.isha_tv);
        dawnTv = view.findViewById(R.id.dawn_tv);
        noonTv = view.findViewById(R.id.noon_tv);
        eveningTv = view.findViewById(R.id.evening_tv);
        naflTv = view.findViewById(R.id.nafl);
        remainingTimeTv = view.findViewById(R.id.remaining_time_tv);

        englishDate = view.findViewById(R.id.english_date);
        arabicDate = view.findViewById(R.id.arabic_date);


        fajrLayout = view.findViewById(R.id.fajr_layout);
        dhuhrLayout = view.findViewById(R.id.dhuhr_layout);
        asrLayout = view.findViewById(R.id.asr_layout);
        maghribLayout = view.findViewById(R.id.maghrib_layout);
        ishaLayout = view.findViewById(R.id.isha_layout);
        dawnLayout = view.findViewById(R.id.dawn_layout);
        noonLayout = view.findViewById(R.id.noon_layout);
        eveningLayout = view.findViewById(R.id.evening_layout);
        naflLayout = view.findViewById(R.id.nafl_layout);

        // Reference view whose text colours resetTv copies, so an un-highlighted period returns to
        // the layout's default look.
        textView = view.findViewById(R.id.text_view);
        setting = view.findViewById(R.id.setting);
        sync = view.findViewById(R.id.sync);


        // Every tile and both icons route to the onClick switch below; the tile bound to the field
        // mosque has the id mosques.
        iman.setOnClickListener(this);
        namaj.setOnClickListener(this);
        roza.setOnClickListener(this);
        hajj.setOnClickListener(this);
        zakat.setOnClickListener(this);
        names.setOnClickListener(this);
        kalima.setOnClickListener(this);
        hadith.setOnClickListener(this);
        help.setOnClickListener(this);
        readQuran.setOnClickListener(this);
        quran.setOnClickListener(this);
        tasbih.setOnClickListener(this);
        duas.setOnClickListener(this);
        makkah.setOnClickListener(this);
        mosque.setOnClickListener(this);
        calendar.setOnClickListener(this);
        calculator.setOnClickListener(this);
        setting.setOnClickListener(this);
        sync.setOnClickListener(this);


        // Date format
        DateFormat gregorianDateFormat = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("en", "EN"));
        // Formats the date as day, full English month name and year, and writes it into the view
        // named arabicDate.
        String gregorian = gregorianDateFormat.format(new Date());
        arabicDate.setText(gregorian);

        DatabaseHandler db = new DatabaseHandler(getContext());
        // A counter under 25, or stored rows that do not hold today (an earlier month's), make the
        // screen request fresh times. Else it reads the rows already stored.
        int dbDay = db.getDayOfMonthCounter();
        // Uses the same dd-MM-yyyy key that setData uses; the cursor is closed at once because
        // only its row count matters here.
        Cursor todayRow = db.getPrayerTimes(new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()));
        boolean todayStored = todayRow.getCount() != 0;
        todayRow.close();
        if (dbDay < 25 || !todayStored) {
            // Latitude and longitude come from SessionManager as strings and are passed to the API
            // unchanged; in this branch setData runs later from the response callback, not here.
            getData(SessionManager.getLat(requireContext()), SessionManager.getLng(requireContext()));
        } else {
            // The stored rows are enough, so the screen draws at once without a network request.
            setData();
        }

        adView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each view creation sends a new ad request with no extra options.
        adView.loadAd(adRequest);

        return view;
    }

    /**
     * Fetches the whole current month's times for the given place and appends one database row per
     * day. The call is asynchronous, so the method returns before any row is written and setData
     * runs only from the callback.
     */
    private void getData(String lat, String lon) {
        // The month and year come from the device clock at call time, so a request made on the
        // last day of a month still asks for that month.
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH);
        int year_month = c.get(Calendar.YEAR);

        DatabaseHandler db = new DatabaseHandler(getContext());
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Calendar.MONTH counts from 0 and the API from 1. Method 1 and school 1 are Karachi and
        // Hanafi, as the Prayers tab computes.
        apiInterface.getCalendar(lat, lon, 1, 1, month + 1, year_month).enqueue(new Callback<CalendarModel>() {
            // Retrofit delivers this callback on the main thread on Android, which is why setData
            // can touch views directly from here.
            @Override
            public void onResponse(@NonNull Call<CalendarModel> call, @NonNull Response<CalendarModel> response) {
                // A non-2xx status or an empty body writes nothing and leaves the screen as it
                // was; only the status code is logged.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "getData: " + response.code());
                    return;
                }
                // Each DataModel is one day; the row keeps six times plus the readable date,
                // Gregorian date, English weekday, Hijri date and English Hijri month name.
                for (DataModel day : response.body().getDataModels()) {
                    TimingModel timings = day.getTimingModel();
                    DateModel date = day.getDateModel();
                    db.addPrayerTime(new PrayerTimeDBModel(timings.getFajr(), timings.getSunrise(), timings.getDhuhr(),
                            timings.getAsr(), timings.getMaghrib(), timings.getIsha(), date.getReadable(),
                            date.getGregorianModel().getDate(), date.getGregorianModel().getWeekdayModel().getEn(),
                            date.getHijriModel().getDate(), date.getHijriModel().getMonthModel().getEn()));
                }
                // The answer may arrive after the user has left this screen.
                if (getView() != null) {
                    setData();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CalendarModel> call, @NonNull Throwable t) {
                // A network failure is only logged; there is no retry, and the screen keeps
                // whatever it showed before.
                Log.e(TAG, "getData: " + t.getMessage());
            }
        });
    }

    /**
     * Rebuilds everything derived from the stored rows: the ranges on screen, the prayer alarms
     * and the one-second highlight loop. It touches views and posts to the main looper, so callers
     * run it on the main thread.
     */
    private void setData() {

        // Supplies today's year, month and date to every window below, and is then reused as
        // scratch space for the display strings.
        final Calendar calendar = Calendar.getInstance();
        final Calendar endOfaDay = Calendar.getInstance();
        endOfaDay.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        endOfaDay.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        endOfaDay.set(Calendar.DATE, calendar.get(Calendar.DATE));
        // A lenient Calendar turns hour 24 into 00:00 of the next day, so endOfaDay marks the
        // coming midnight.
        endOfaDay.set(Calendar.HOUR_OF_DAY, 24);
        endOfaDay.set(Calendar.MINUTE, 0);
        endOfaDay.set(Calendar.SECOND, 0);

        // Alarm times are kept apart from the display windows because they may be moved one day
        // forward.
        final Calendar fajrAlramCalender = Calendar.getInstance();
        final Calendar dhuhrAlramCalender = Calendar.getInstance();
        final Calendar asrAlramCalender = Calendar.getInstance();
        final Calendar maghribAlramCalender = Calendar.getInstance();
        final Calendar ishaAlramCalender = Calendar.getInstance();


        //Calender
        final Calendar fajrStartCal = Calendar.getInstance();
        // Each start and end pair below bounds one period for the loop; the captured Runnable
        // reads them as final locals, so they stay fixed until setData runs again.
        final Calendar fajrEndCal = Calendar.getInstance();
        final Calendar dawnStartCal = Calendar.getInstance();
        final Calendar dawnEndCal = Calendar.getInstance();
        final Calendar naflStartCal = Calendar.getInstance();
        final Calendar naflEndCal = Calendar.getInstance();
        final Calendar noonStartCal = Calendar.getInstance();
        final Calendar noonEndCal = Calendar.getInstance();
        final Calendar dhuhrStartCal = Calendar.getInstance();
        final Calendar dhuhrEndCal = Calendar.getInstance();
        final Calendar asrStartCal = Calendar.getInstance();
        final Calendar asrEndCal = Calendar.getInstance();
        final Calendar eveningStartCal = Calendar.getInstance();
        final Calendar eveningEndCal = Calendar.getInstance();
        final Calendar magribStartCal = Calendar.getInstance();
        final Calendar magribEndCal = Calendar.getInstance();
        final Calendar ishaStartCal = Calendar.getInstance();
        final Calendar ishaEndCal = Calendar.getInstance();


        //calling shared preferences
        SharedPreferences preferences = requireContext().getSharedPreferences("notification", Context.MODE_PRIVATE);
        // Master switch for prayer alarms, on unless stored as false; the per-prayer keys are
        // checked further down.
        boolean namaj = preferences.getBoolean("namaj", true);

        //Database...
        DatabaseHandler db = new DatabaseHandler(getContext());

        // dayFormat builds the database date keys, time24Format parses the stored HH:mm values,
        // and time12Format writes display text with no AM/PM marker, so 13:05 shows as 1:05.
        DateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        DateFormat time24Format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        DateFormat time12Format = new SimpleDateFormat("h:mm", Locale.getDefault());


        String todayDate = dayFormat.format(calendar.getTime());
        // If several rows share today's date, the loop keeps the last one read; columns 0 to 5 are
        // read as fajr, sunrise, dhuhr, asr, maghrib and isha.
        final Cursor cursor = db.getPrayerTimes(todayDate);
        if (cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                fajr = cursor.getString(0).substring(0, 5);
                sunrise = cursor.getString(1).substring(0, 5);
                dhuhr = cursor.getString(2).substring(0, 5);
                asr = cursor.getString(3).substring(0, 5);
                maghrib = cursor.getString(4).substring(0, 5);
                isha = cursor.getString(5).substring(0, 5);
            }
        }
        cursor.close();
        Calendar nextCale = Calendar.getInstance();
        // The next day comes from calendar arithmetic, so the last day of a month rolls over into
        // the next month's key.
        nextCale.add(Calendar.DATE, 1);
        String nextDate = dayFormat.format(nextCale.getTime());

        // The same column order applies here; these values end Isha tonight and supply the next
        // day's alarm times.
        Cursor nextCursor = db.getPrayerTimes(nextDate);
        if (nextCursor.getCount() != 0) {
            while (nextCursor.moveToNext()) {
                nextFajr = nextCursor.getString(0).substring(0, 5);
                nextSunrise = nextCursor.getString(1).substring(0, 5);
                nextDhuhr = nextCursor.getString(2).substring(0, 5);
                nextAsr = nextCursor.getString(3).substring(0, 5);
                nextMagrib = nextCursor.getString(4).substring(0, 5);
                nextIsha = nextCursor.getString(5).substring(0, 5);
            }
        } else {
            // Tomorrow is not stored yet, on the last stored day: today's times stand in for it.
            nextFajr = fajr;
            nextSunrise = sunrise;
            nextDhuhr = dhuhr;
            nextAsr = asr;
            nextMagrib = maghrib;
            nextIsha = isha;
        }
        nextCursor.close();
        // A parse failure or a null time stops the rest of this block, and views not yet reached
        // keep their earlier text; the alarms and the loop below still run.
        try {


            // Fajr Time...
            fajrStartCal.setTime(time12Format.parse(fajr));
            fajrStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            fajrStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            fajrStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            fajrStartCal.set(Calendar.SECOND, 00);


            // Fajr ends one minute before sunrise
            fajrEndCal.setTime(time24Format.parse(sunrise));
            // With sunrise at 05:40, the Fajr window ends at 05:39.
            fajrEndCal.add(Calendar.MINUTE, -1);
            fajrEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            fajrEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            fajrEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            fajrEndCal.set(Calendar.SECOND, 00);


            //dawn Time
            dawnStartCal.setTime(time24Format.parse(sunrise));
            dawnStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            dawnStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            dawnStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            dawnStartCal.set(Calendar.SECOND, 00);

            dawnEndCal.setTime(time24Format.parse(sunrise));
            // Dawn runs from sunrise to 23 minutes after it: 05:40 to 06:03 in the example above.
            dawnEndCal.add(Calendar.MINUTE, 23);
            dawnEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            dawnEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            dawnEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            dawnEndCal.set(Calendar.SECOND, 00);

            //Nafl Time
            naflStartCal.setTime(time24Format.parse(sunrise));
            // Nafl starts where dawn ends and stops 8 minutes before dhuhr; with dhuhr at 12:10 it
            // runs from 06:03 to 12:02.
            naflStartCal.add(Calendar.MINUTE, 23);
            naflStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            naflStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            naflStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            naflStartCal.set(Calendar.SECOND, 00);

            naflEndCal.setTime(time24Format.parse(dhuhr));
            naflEndCal.add(Calendar.MINUTE, -8);
            naflEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            naflEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            naflEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            naflEndCal.set(Calendar.SECOND, 00);


            //Noon TIme
            noonStartCal.setTime(time24Format.parse(dhuhr));
            // Noon covers the 9 minutes before dhuhr, 12:01 to 12:10 for dhuhr at 12:10; where it
            // meets nafl, the loop tests nafl first and the first match wins.
            noonStartCal.add(Calendar.MINUTE, -9);
            noonStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            noonStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            noonStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            noonStartCal.set(Calendar.SECOND, 00);

            noonEndCal.setTime(time24Format.parse(dhuhr));
            noonEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            noonEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            noonEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            noonEndCal.set(Calendar.SECOND, 00);

            //Dhuhr Area Time
            dhuhrStartCal.setTime(time24Format.parse(dhuhr));
            dhuhrStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            dhuhrStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            dhuhrStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            dhuhrStartCal.set(Calendar.SECOND, 00);

            dhuhrEndCal.setTime(time24Format.parse(asr));
            dhuhrEndCal.add(Calendar.MINUTE, -1);
            dhuhrEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            dhuhrEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            dhuhrEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            dhuhrEndCal.set(Calendar.SECOND, 00);


            asrStartCal.setTime(time24Format.parse(asr));
            asrStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            asrStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            asrStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            asrStartCal.set(Calendar.SECOND, 00);

            asrEndCal.setTime(time24Format.parse(maghrib));
            // Asr stops 25 minutes before maghrib, where evening starts; with maghrib at 18:30,
            // asr runs until 18:05 and evening from 18:05 to 18:30.
            asrEndCal.add(Calendar.MINUTE, -25);
            asrEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            asrEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            asrEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            asrEndCal.set(Calendar.SECOND, 00);


            //Evening Area Time
            eveningStartCal.setTime(time24Format.parse(maghrib));
            eveningStartCal.add(Calendar.MINUTE, -25);
            eveningStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            eveningStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            eveningStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            eveningStartCal.set(Calendar.SECOND, 00);

            eveningEndCal.setTime(time24Format.parse(maghrib));
            eveningEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            eveningEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            eveningEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            eveningEndCal.set(Calendar.SECOND, 00);

            // Maghrib runs from the stored time to one minute before isha.
            magribStartCal.setTime(time24Format.parse(maghrib));
            magribStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            magribStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            magribStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            magribStartCal.set(Calendar.SECOND, 00);

            magribEndCal.setTime(time24Format.parse(isha));
            magribEndCal.add(Calendar.MINUTE, -1);
            magribEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            magribEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            magribEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            magribEndCal.set(Calendar.SECOND, 00);


            // Isha
            ishaStartCal.setTime(time24Format.parse(isha));
            // Isha starts one minute before its stored time, the same minute that maghrib ends:
            // with isha at 19:50 both edges fall at 19:49.
            ishaStartCal.add(Calendar.MINUTE, -1);
            ishaStartCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            ishaStartCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            ishaStartCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            ishaStartCal.set(Calendar.SECOND, 00);


            // Isha runs into the next morning: the date is set to today and then moved one day on,
            // so with nextFajr at 04:30 the window closes at 04:30 tomorrow.
            ishaEndCal.setTime(time24Format.parse(nextFajr));
            ishaEndCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            ishaEndCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            ishaEndCal.set(Calendar.DATE, calendar.get(Calendar.DATE));
            ishaEndCal.add(Calendar.DATE, 1);
            ishaEndCal.set(Calendar.SECOND, 00);


            // Fajr Layout View
            fajrStsrtTime = time12Format.format(time24Format.parse(fajr));
            // From here on, calendar only builds display text; every window above has already
            // copied today's date from it.
            calendar.setTime(time24Format.parse(sunrise));
            calendar.add(Calendar.MINUTE, -1);
            // Sunrise at 05:40 shows Fajr ending at 5:39.
            fajrEndTime = time12Format.format(calendar.getTime());

            //         Show Time with TextView
            fajrTv.setText("Fajr");
            fajrTime.setText(fajrStsrtTime + " - " + fajrEndTime);

//           Dawn Layout View
            dawnStartTime = time12Format.format(time24Format.parse(sunrise));
            calendar.setTime(time24Format.parse(sunrise));
            calendar.add(Calendar.MINUTE, 23);
            // Sunrise at 05:40 shows Dawn as 5:40 - 6:03.
            dawnEndTime = time12Format.format(calendar.getTime());

            dawnTv.setText("Dawn");
            dawnTime.setText(dawnStartTime + " - " + dawnEndTime);




            //          Noon Time Start

            calendar.setTime(time24Format.parse(dhuhr));

            //start Time cale data...
            calendar.add(Calendar.MINUTE, -8);
            // With dhuhr at 12:10, the noon row starts at 12:02.
            noonStartTime = time12Format.format(calendar.getTime());

            //End Time Cale Data...

            calendar.setTime(time24Format.parse(dhuhr));
            calendar.add(Calendar.MINUTE, -1);
            // The same dhuhr gives the noon row's end as 12:09.
            noonEndTime = time12Format.format(calendar.getTime());

            // Show data with Text View...
            noonTv.setText("Noon");
            noonTime.setText(noonStartTime + " - " + noonEndTime);

            //Dhuhr time
            dhuhrStartTime = time12Format.format(time24Format.parse(dhuhr));

            calendar.setTime(time24Format.parse(asr));
            calendar.add(Calendar.MINUTE, -1);
            // Asr at 15:40 shows Dhuhr ending at 3:39.
            dhuhrEndTime = time12Format.format(calendar.getTime());


            //Jumma Set Up Text
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                dhuhrTv.setText("Jumma");
            } else {
                dhuhrTv.setText("Dhuhr");
            }
            dhuhrTime.setText(dhuhrStartTime + " - " + dhuhrEndTime);

            //Asr time
            asrStartTime = time12Format.format(time24Format.parse(asr));

            calendar.setTime(time24Format.parse(maghrib));
            calendar.add(Calendar.MINUTE, -25);
            // Maghrib at 18:30 shows Asr ending at 6:05.
            asrEndTime = time12Format.format(calendar.getTime());

            asrTv.setText("Asr");
            asrTime.setText(asrStartTime + " - " + asrEndTime);

//          Evening Time
            calendar.setTime(time24Format.parse(maghrib));
            calendar.add(Calendar.MINUTE, -24);
            // Maghrib at 18:30 gives an evening row of 6:06 - 6:29.
            eveningStartTime = time12Format.format(calendar.getTime());

            calendar.setTime(time24Format.parse(maghrib));
            calendar.add(Calendar.MINUTE, -1);
            eveningEndTime = time12Format.format(calendar.getTime());

            eveningTv.setText("Evening");
            eveningTime.setText(eveningStartTime + " - " + eveningEndTime);

            // Magrib Time


            maghribStartTime = time12Format.format(time24Format.parse(maghrib));

            calendar.setTime(time24Format.parse(isha));
            calendar.add(Calendar.MINUTE, -1);
            // Isha at 19:50 shows Maghrib ending at 7:49.
            maghribEndTime = time12Format.format(calendar.getTime());

            maghribTv.setText("Maghrib");
            maghribTime.setText(maghribStartTime + " - " + maghribEndTime);


            // Isha time
            ishaStartTime = time12Format.format(time24Format.parse(isha));

            calendar.setTime(time24Format.parse(nextFajr));
            calendar.add(Calendar.MINUTE, -1);
            // nextFajr at 04:30 shows the Isha row ending at 4:29.
            ishaEndTime = time12Format.format(calendar.getTime());


            ishaTv.setText("Isha");
            ishaTime.setText(ishaStartTime + " - " + ishaEndTime);

        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }


//          Notification alarm times...
        if (namaj) {
            try {
                final Calendar now = Calendar.getInstance();
//               Fajr Time Notifications

                boolean isFajr = preferences.getString("todayFajr", "").equals("");


                if (isFajr || (preferences.getString("todayFajr", "").equals("on"))) {
                    fajrAlramCalender.setTime(time12Format.parse(fajr));
                    fajrAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    fajrAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    fajrAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                    fajrAlramCalender.set(Calendar.SECOND, 00);

                    // If today's time has already passed, the alarm moves to tomorrow's stored
                    // time, dated one day on; at 14:00 with dhuhr at 12:10, the Dhuhr alarm is set
                    // for nextDhuhr tomorrow.
                    if (now.getTimeInMillis() > fajrAlramCalender.getTimeInMillis()) {
                        fajrAlramCalender.setTime(time12Format.parse(nextFajr));
                        fajrAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                        fajrAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                        fajrAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                        fajrAlramCalender.set(Calendar.SECOND, 00);
                        fajrAlramCalender.add(Calendar.DATE, 1);
                    }
                    // Ids 1 to 5 double as PendingIntent request codes, so rescheduling a prayer
                    // replaces its earlier alarm instead of adding a second one.
                    setNotification(1, "Fajr", fajrAlramCalender);
                }

                boolean isDhuhr = preferences.getString("todayDhuhr", "").equals("");
                boolean isDhuhr1 = preferences.getString("todayDhuhr", "").equals("on");
                if (isDhuhr || isDhuhr1) {
                    dhuhrAlramCalender.setTime(time24Format.parse(dhuhr));
                    dhuhrAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    dhuhrAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    dhuhrAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                    dhuhrAlramCalender.set(Calendar.SECOND, 00);

                    if (now.getTimeInMillis() > dhuhrAlramCalender.getTimeInMillis()) {
                        dhuhrAlramCalender.setTime(time24Format.parse(nextDhuhr));
                        dhuhrAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                        dhuhrAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                        dhuhrAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                        dhuhrAlramCalender.set(Calendar.SECOND, 00);
                        dhuhrAlramCalender.add(Calendar.DATE, 1);
                    }
                    setNotification(2, "Dhuhr", dhuhrAlramCalender);
                }


                boolean isAsr = preferences.getString("todayAsr", "").equals("");
                boolean isAsr1 = preferences.getString("todayAsr", "").equals("on");
                if (isAsr || isAsr1) {
                    asrAlramCalender.setTime(time24Format.parse(asr));
                    asrAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    asrAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    asrAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                    asrAlramCalender.set(Calendar.SECOND, 00);

                    if (now.getTimeInMillis() > asrAlramCalender.getTimeInMillis()) {
                        asrAlramCalender.setTime(time24Format.parse(nextAsr));
                        asrAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                        asrAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                        asrAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                        asrAlramCalender.set(Calendar.SECOND, 00);
                        asrAlramCalender.add(Calendar.DATE, 1);
                    }
                    setNotification(3, "Asr", asrAlramCalender);
                }

                boolean isMagrib = preferences.getString("todayMaghrib", "").equals("");
                boolean isMagrib1 = preferences.getString("todayMaghrib", "").equals("on");
                if (isMagrib || isMagrib1) {
                    maghribAlramCalender.setTime(time24Format.parse(maghrib));
                    maghribAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    maghribAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    maghribAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                    maghribAlramCalender.set(Calendar.SECOND, 00);

                    if (now.getTimeInMillis() > maghribAlramCalender.getTimeInMillis()) {
                        maghribAlramCalender.setTime(time24Format.parse(nextMagrib));
                        maghribAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                        maghribAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                        maghribAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                        maghribAlramCalender.set(Calendar.SECOND, 00);
                        maghribAlramCalender.add(Calendar.DATE, 1);
                    }
                    setNotification(4, "Maghrib", maghribAlramCalender);
                }


                boolean isIsha = preferences.getString("todayIsha", "").equals("");
                boolean isIsha1 = preferences.getString("todayIsha", "").equals("on");


                if (isIsha || isIsha1) {
                    ishaAlramCalender.setTime(time24Format.parse(isha));
                    // The Isha alarm fires at the minute the Isha window starts, one minute before
                    // the stored time.
                    ishaAlramCalender.add(Calendar.MINUTE, -1);
                    ishaAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                    ishaAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                    ishaAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                    ishaAlramCalender.set(Calendar.SECOND, 00);

                    if (now.getTimeInMillis() > ishaAlramCalender.getTimeInMillis()) {
                        ishaAlramCalender.setTime(time24Format.parse(nextIsha));
                        ishaAlramCalender.add(Calendar.MINUTE, -1);
                        ishaAlramCalender.set(Calendar.YEAR, now.get(Calendar.YEAR));
                        ishaAlramCalender.set(Calendar.MONTH, now.get(Calendar.MONTH));
                        ishaAlramCalender.set(Calendar.DATE, now.get(Calendar.DATE));
                        ishaAlramCalender.set(Calendar.SECOND, 00);
                        ishaAlramCalender.add(Calendar.DATE, 1);
                    }
                    setNotification(5, "Isha", ishaAlramCalender);
                }
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }


        // Refresh the current period and its remaining time every second, in place of any earlier
        // loop of this fragment.
        handler.removeCallbacksAndMessages(null);
        // A delay of 0 runs the first tick on the next pass of the main loop; each tick then
        // reposts itself after 1000 ms until onDestroyView or the next setData clears the queue.
        handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Branches are tested in day order and the first match wins; each one captions
                    // the countdown, shows the time left to its window's end, and restyles the
                    // previous period as plain and this one as highlighted.
                    final Calendar current = Calendar.getInstance();
                    if (checkTime(fajrStartCal, fajrEndCal)) {
                        remainingTimeTv.setText("Remaining prayer time");
                        remainingTime.setText(PrayerTimer(current.getTime(), fajrEndCal.getTime()));
                        resetTv(ishaTv);
                        resetTv(ishaTime);

                        //Set Text View...
                        setTv(fajrTv);
                        setTv(fajrTime);

                    } else if (checkTime(dawnStartCal, dawnEndCal)) {
                        remainingTimeTv.setText("Remaining haram time");
                        remainingTime.setText(PrayerTimer(current.getTime(), dawnEndCal.getTime()));
                        resetTv(fajrTv);
                        resetTv(fajrTime);
                        setTv(dawnTv);
                        setTv(dawnTime);
                    } else if (checkTime(naflStartCal, naflEndCal)) {
                        remainingTimeTv.setText("Remaining prayer time");
                        remainingTime.setText(PrayerTimer(current.getTime(), naflEndCal.getTime()));
                        resetTv(dawnTv);
                        resetTv(dawnTime);
                        // Nafl has a label but no range view, so only naflTv is highlighted.
                        setTv(naflTv);

                    } else if (checkTime(noonStartCal, noonEndCal)) {
                        remainingTimeTv.setText("Remaining haram time");
                        remainingTime.setText(PrayerTimer(current.getTime(), noonEndCal.getTime()));
                        // Only naflTv is reset because that is all the nafl branch highlighted.
                        resetTv(naflTv);
                        setTv(noonTv);
                        setTv(noonTime);

                    } else if (checkTime(dhuhrStartCal, dhuhrEndCal)) {
                        remainingTimeTv.setText("Remaining prayer time");
                        remainingTime.setText(PrayerTimer(current.getTime(), dhuhrEndCal.getTime()));
                        resetTv(noonTv);
                        resetTv(noonTime);
                        setTv(dhuhrTv);
                        setTv(dhuhrTime);

                    } else if (checkTime(asrStartCal, asrEndCal)) {
                        remainingTimeTv.setText("Remaining prayer time");
                        remainingTime.setText(PrayerTimer(current.getTime(), asrEndCal.getTime()));
                        resetTv(dhuhrTv);
                        resetTv(dhuhrTime);
                        setTv(asrTv);
                        setTv(asrTime);

                    } else if (checkTime(eveningStartCal, eveningEndCal)) {
                        remainingTimeTv.setText("Remaining haram time");
                        remainingTime.setText(PrayerTimer(current.getTime(), eveningEndCal.getTime()));
                        resetTv(asrTv);
                        resetTv(asrTime);
                        setTv(eveningTv);
                        setTv(eveningTime);

                    } else if (checkTime(magribStartCal, magribEndCal)) {
                        remainingTimeTv.setText("Remaining prayer time");
                        remainingTime.setText(PrayerTimer(current.getTime(), magribEndCal.getTime()));
                        resetTv(eveningTv);
                        resetTv(eveningTime);
                        setTv(maghribTv);
                        setTv(maghribTime);

                    } else if (checkTime(ishaStartCal, ishaEndCal) || checkEqualTime(endOfaDay, ishaEndCal)) {
                            if (checkEqualTime(endOfaDay, ishaEndCal)){
                            remainingTimeTv.setText("Remaining prayer time");
                            remainingTime.setText(PrayerTimer(ishaEndCal.getTime(), current.getTime()));
                            resetTv(maghribTv);
                            resetTv(maghribTime);
                            setTv(ishaTv);
                            setTv(ishaTime);
                        }
                        remainingTimeTv.setText("Remaining prayer time");
                        remainingTime.setText(PrayerTimer(current.getTime(), ishaEndCal.getTime()));
                        resetTv(maghribTv);
                        resetTv(maghribTime);
                        setTv(ishaTv);
                        setTv(ishaTime);
                    }
                    // Reposting at the end keeps one pending tick at a time.
                    handler.postDelayed(this, 1000);
                }
            }, 0);
    }


    @Override
    public void onDestroyView() {
        // The refresh loop updates this view only; a new view starts its own.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * True only when the current time lies strictly between the two instants, using a fresh clock
     * reading on each call; a boundary instant itself matches neither neighbouring window.
     */
    private Boolean checkTime(Calendar startTime, Calendar endTime) {

            final Calendar time = Calendar.getInstance();
        return (time.getTimeInMillis() > startTime.getTimeInMillis() && time.getTimeInMillis() < endTime.getTimeInMillis());
    }

    /**
     * True when the current time is at or before both instants; with endOfaDay and ishaEndCal this
     * means any moment before the coming midnight.
     */
    private Boolean checkEqualTime(Calendar startTime, Calendar endTime) {

        final Calendar time = Calendar.getInstance();
        return (time.getTimeInMillis() <= startTime.getTimeInMillis() && time.getTimeInMillis() <= endTime.getTimeInMillis());
    }

    /**
     * Formats date2 minus date1 as HH:mm:ss. Whole days are dropped first so hours stay under 24,
     * and each part under 10 gets a leading zero; 3,725,000 ms gives h 1, m 2, s 5 and "01:02:05".
     */
    private String PrayerTimer(Date date1, Date date2) {

        long secons = date2.getTime() - date1.getTime();
        int days = (int) (secons / (24 * 60 * 60 * 1000));
        secons = secons - (days * 24 * 60 * 60 * 1000);
        int h = (int) (secons / (60 * 60 * 1000));
        int m = (int) ((secons - h * 60 * 60 * 1000) / (60 * 1000));
        // Seconds come from the full span modulo 60, which is the same as the remainder left after
        // whole days, hours and minutes.
        int s = (int) (((secons / 1000) % 60));
        String hours = String.valueOf(h);
        String miniutes = String.valueOf(m);
        String seconds = String.valueOf(s);
        if (String.valueOf(h).length() == 1) {
            hours = "0" + h;
        }
        if (String.valueOf(m).length() == 1) {
            miniutes = "0" + m;
        }
        if (String.valueOf(s).length() == 1) {
            seconds = "0" + s;
        }
        return hours + ":" + miniutes + ":" + seconds;
    }


    /**
     * Schedules an exact RTC_WAKEUP alarm that broadcasts to NotificationReceiver with the
     * prayer's id and title as extras. Because the request code is the id and FLAG_UPDATE_CURRENT
     * is set, a second call with the same id replaces the first alarm and refreshes its extras.
     */
    public void setNotification(int id, String title, Calendar calendar) {
        Intent intent = new Intent(getContext(), NotificationReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        // requireNonNull turns a detached fragment into an immediate NullPointerException; when
        // called from setData, that exception is caught around the alarm block.
        AlarmManager alarm = (AlarmManager) Objects.requireNonNull(getContext()).getSystemService(Context.ALARM_SERVICE);
        alarm.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                PendingIntent.getBroadcast(getContext(), id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    @Override
    public void onClick(View view) {
        // One switch covers every tile and icon registered in onCreateView; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.iman:
                startActivity(new Intent(requireContext(),
                        ImanActivity.class));
                break;
            case R.id.namaj:
                startActivity(new Intent(requireContext(),
                        NamajActivity.class));
                break;
            case R.id.roza:
                startActivity(new Intent(requireContext(),
                        RozaActivity.class));
                break;
            case R.id.hajj:
                startActivity(new Intent(requireContext(),
                        HajjActivity.class));
                break;
            case R.id.zakat:
                startActivity(new Intent(requireContext(),
                        ZakatActivity.class));
                break;
            case R.id.kalima:
                startActivity(new Intent(requireContext(),
                        KalimaActivity.class));
                break;
            case R.id.names:
                startActivity(new Intent(requireContext(),
                        AllahNameActivity.class));
                break;
            case R.id.hadith:
                startActivity(new Intent(requireContext(),
                        AlHadithActivity.class));
                break;
            case R.id.help:
                startActivity(new Intent(requireContext(),
                        HelpActivity.class));
                break;
            case R.id.quran:
                // The Quran tile swaps in a fragment through this class's loadFragment, adding it
                // to the back stack; the other tiles start activities.
                loadFragment(new QuranFragment());
                break;
            case R.id.readQuran:
                startActivity(new Intent(requireContext(),
                        ReadingQuranActivity.class));
                break;
            case R.id.tasbih:
                startActivity(new Intent(requireContext(),
                        TasbihActivity.class));
                break;
            case R.id.duas:
                startActivity(new Intent(requireContext(),
                        DuasActivity.class));
                break;
            case R.id.makkah:
                startActivity(new Intent(requireContext(),
                        MakkahLiveActivity.class));
                break;
            case R.id.mosques:
                // A geo URI at 0,0 with q=mosque asks Maps for a mosque search, and setPackage
                // sends the intent only to the Google Maps app.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=mosque");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
                break;
            case R.id.zakat_cal:
                startActivity(new Intent(requireContext(),
                        ZakatCalculatorActivity.class));
                break;
            case R.id.calender:
                startActivity(new Intent(requireContext(),
                        TrackerActivity.class));
                break;

            case R.id.sync:
                // This local named handler hides the Handler field inside this case only.
                DatabaseHandler handler = new DatabaseHandler(getContext());
                // Every stored time is cleared before the refetch, so the table stays empty until
                // a successful answer arrives, and only that answer redraws the screen.
                handler.deletePrayerTimeTable();
                getData(SessionManager.getLat(requireContext()), SessionManager.getLng(requireContext()));
                break;

            case R.id.setting:
                // Settings opens through the shared Methods helper rather than this class's
                // loadFragment.
                Methods.loadFragment(getContext(), new SettingFragment());
                break;

        }
    }

    /**
     * Replaces whatever fills fragment_container and records the step on the back stack, so Back
     * returns to this screen.
     */
    public void loadFragment( Fragment fragment)
    {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Highlights one period with a bold serif font and selector_color; a NullPointerException is
     * printed and the loop keeps ticking.
     */
    private void setTv(TextView tv) {
        try {
            Typeface font = ResourcesCompat.getFont(getActivity(), R.font.serif_bold);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTypeface(font);
            tv.setTextColor(getResources().getColor(R.color.selector_color));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes setTv with the plain serif font and the text colours copied from textView, so a
     * period that has passed matches the layout's default rows.
     */
    private void resetTv(TextView tv) {
        try {

            ColorStateList colors = textView.getTextColors();
            Typeface font = ResourcesCompat.getFont(getActivity(), R.font.serif);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTypeface(font);
            tv.setTextColor(colors);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
