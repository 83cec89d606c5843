/*
 * Robolectric tests of the prayers tab, the Qibla item and CustomSunView. Expected prayer times
 * are computed with the Adhan library from the same coordinates, using the Karachi method and the
 * Hanafi madhab, and read as hour and minute at GMT+6. The screen's text must match those values,
 * including the next prayer and the time left until it. setUp places the device, stores the
 * coordinates in SessionManager and builds MainActivity, which every test then drives through its
 * bottom navigation. The CityGeocoder shadow stands in for address lookup; its static locality and
 * offline fields are shared, so the test that changes them restores them.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.dranonor.islamiclife.activity.MainActivity;
import com.github.tianma8023.model.Time;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hassanjamil.hqibla.CompassActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Prayers tab, Qibla compass and the sun view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.CityGeocoder.class)
public class PrayerTest {
    /**
     * Coordinates in Dhaka, the city the geocoder shadow reports by default.
     */
    private static final double LAT = 23.8103, LNG = 90.4125;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestApp.reset(new JSONObject());
        TestApp.placeDevice(LAT, LNG);
        SessionManager.putLat(RuntimeEnvironment.getApplication(), String.valueOf(LAT));
        SessionManager.putLng(RuntimeEnvironment.getApplication(), String.valueOf(LNG));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Switches the bottom navigation tab and waits for the change to settle before any read.
     */
    private void select(int item) {
        activity.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(item);
        TestApp.waitFor(() -> true);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hour and minute of the instant at GMT+6, the offset the tab computes in. */
    private static int[] at6(Date instant) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+6"));
        calendar.setTime(instant);
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    @Test
    public void thePrayersTabShowsAdhansTimesTheNextPrayerAndTheCity() {
        select(R.id.prayers_nv);

        CalculationParameters parameters = CalculationMethod.KARACHI.getParameters();
        parameters.madhab = Madhab.HANAFI;
        PrayerTimes times = new PrayerTimes(new Coordinates(LAT, LNG), DateComponents.from(new Date()), parameters);
        int[] fajr = at6(times.fajr), sunrise = at6(times.sunrise), asr = at6(times.asr), maghrib = at6(times.maghrib), isha = at6(times.isha);
        // Twelve-hour text without a leading zero: morning hours are shown as is, and afternoon
        // hours drop 12, e.g. 16:05 gives "4:05 PM".
        assertEquals(String.format("%d:%02d AM", fajr[0], fajr[1]), text(R.id.fajr_prayer_time));
        assertEquals(String.format("%d:%02d AM", sunrise[0], sunrise[1]), text(R.id.sunriseTime));
        assertEquals(String.format("%d:%02d PM", asr[0] - 12, asr[1]), text(R.id.asr_prayer_time));
        assertEquals(String.format("%d:%02d PM", maghrib[0] - 12, maghrib[1]), text(R.id.sunsetTime));
        assertEquals(String.format("%d:%02d PM", isha[0] - 12, isha[1]), text(R.id.isha_prayer_time));
        assertEquals("Dhaka", text(R.id.cityName));
        boolean friday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY;
        // On Fridays the Dhuhr label reads "Jumma".
        assertEquals(friday ? "Jumma" : "Dhuhr", text(R.id.duhr));

        // The next prayer is the first one not yet past by the clock; after Isha, tomorrow's Fajr
        // counts down. The tab read the clock when it opened: a minute may have turned since.
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String shown = text(R.id.upcomingPrayerName) + ", " + text(R.id.upcomingPrayerRemainingTime);
        // Both the current and the previous minute are accepted, since the tab read the clock
        // earlier.
        assertTrue(shown, shown.equals(next(times, current)) || shown.equals(next(times, current - 1)));
    }

    /** Name and time left of the next prayer at this minute of the day, as the tab shows them. */
    private static String next(PrayerTimes times, int minute) {
        String[] names = {"Fajr", "Dhuhr", "Asr", "Magrib", "Isha"};
        Date[] instants = {times.fajr, times.dhuhr, times.asr, times.maghrib, times.isha};
        int[] fajr = at6(times.fajr);
        String next = "Fajr";
        int nextMinute = fajr[0] * 60 + fajr[1];
        // Walks from Isha back to Fajr, so the last match kept is the earliest prayer at or after
        // the minute; with no match, Fajr stays.
        for (int i = instants.length - 1; i >= 0; i--) {
            int[] time = at6(instants[i]);
            if (time[0] * 60 + time[1] >= minute) {
                next = names[i];
                nextMinute = time[0] * 60 + time[1];
            }
        }
        // floorMod wraps past midnight, e.g. at 23:20 (1400) with Fajr at 04:30 (270): (270-1400)
        // mod 1440 = 310, giving "5 hours and 10 minutes to go".
        int left = Math.floorMod(nextMinute - minute, 1440);
        return next + ", " + left / 60 + " hours and " + left % 60 + " minutes to go";
    }

    @Test
    public void afterIshaTheNextPrayerIsTomorrowsFajr() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // At 23:30 every prayer of the day has passed.
            TestApp.clockAt(23, 30);
            select(R.id.prayers_nv);
            assertEquals("Fajr", text(R.id.upcomingPrayerName));
            assertEquals(text(R.id.fajr_prayer_time), text(R.id.upcomingPrayerTime));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void withoutAnAddressOrAGeocoderTheTabShowsNoCity() {
        try {
            // A null locality must leave the city empty.
            TestApp.CityGeocoder.locality = null;
            select(R.id.prayers_nv);
            assertEquals("", text(R.id.cityName));
            // The offline geocoder is checked on a fresh opening of the tab, reached by going to
            // the today tab and back; prayer times must still appear.
            TestApp.CityGeocoder.offline = true;
            select(R.id.today_nv);
            select(R.id.prayers_nv);
            assertEquals("", text(R.id.cityName));
            assertTrue(text(R.id.fajr_prayer_time).endsWith(" AM"));
        } finally {
            // Static fields outlive the test, so the Dhaka defaults are put back.
            TestApp.CityGeocoder.locality = "Dhaka";
            TestApp.CityGeocoder.offline = false;
        }
    }

    @Test
    public void theAlarmIconsFlipBetweenActiveAndOff() {
        select(R.id.prayers_nv);
        ImageView fajr = activity.findViewById(R.id.alarm_fajr);
        // Each tap flips both the icon and the "todayFajr" value in the "notification"
        // preferences, first to off, then back to on.
        fajr.performClick();
        assertEquals(R.drawable.ic_notifications_off, shadowOf(fajr.getDrawable()).getCreatedFromResId());
        assertEquals("off", activity.getSharedPreferences("notification", Context.MODE_PRIVATE).getString("todayFajr", ""));
        fajr.performClick();
        assertEquals(R.drawable.ic_notifications_active, shadowOf(fajr.getDrawable()).getCreatedFromResId());
        assertEquals("on", activity.getSharedPreferences("notification", Context.MODE_PRIVATE).getString("todayFajr", ""));
    }

    /** Bearing shown by the compass for a device at this place. */
    private double compassBearing(double latitude, double longitude) {
        // Moves the device, then follows the started intent into CompassActivity and reads the
        // angle it shows, without the degree sign.
        TestApp.placeDevice(latitude, longitude);
        select(R.id.qibla_nv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Qibla", intent.getStringExtra("toolbar_title"));
        assertEquals("#0D5803", intent.getStringExtra("toolbar_bg_color"));
        assertEquals(R.drawable.dial, intent.getIntExtra("drawable_dial", 0));
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, intent).setup().get();
        // The screen is built in code: the angle text is the last view of its root.
        ViewGroup root = (ViewGroup) ((ViewGroup) compass.findViewById(android.R.id.content)).getChildAt(0);
        TextView angle = (TextView) root.getChildAt(root.getChildCount() - 1);
        return Double.parseDouble(angle.getText().toString().replace("°", ""));
    }

    @Test
    public void theQiblaItemStartsTheCompassShowingTheBearingFromTheDevice() {
        // Published Qibla bearings: London about 119.0 degrees, New York about 58.5.
        assertEquals(119.0, compassBearing(51.5074, -0.1278), 0.2);
        // A tolerance of 0.2 degrees around each expected bearing.
        assertEquals(58.5, compassBearing(40.7128, -74.0060), 0.2);
    }

    @Test
    public void theSunViewMeasuresDrawsAndAnimates() throws Exception {
        // As a layout inflates it.
        CustomSunView view = (CustomSunView) activity.getLayoutInflater().createView(activity,
                CustomSunView.class.getName(), null, Robolectric.buildAttributeSet().build());
        try {
            view.startAnimate();
            // AssertionError is not a RuntimeException, so the catch does not take it; reaching
            // this line fails the test.
            throw new AssertionError("started without times");
        } catch (RuntimeException e) {
            assertEquals("You need to set both sunrise and sunset time before start animation", e.getMessage());
        }
        view.setSunriseTime(new Time(6, 0));
        view.setSunsetTime(new Time(18, 0));
        view.setDuhrHour(12);
        view.setAsrHour(15);
        view.setPrayerName("Asr");
        view.setPrayerTime("3:00 PM");
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(1080, view.getMeasuredWidth());
        // Measured height is half the exact width of 1080.
        assertEquals(540, view.getMeasuredHeight());
        // Dhuhr and Asr dots lie where their times fall in the day: half and three quarters.
        assertEquals(540f, view.getDuhrWidth(), 0.01f);
        assertEquals(810f, view.getAsrWidth(), 0.01f);
        view.layout(0, 0, 1080, 540);
        view.draw(new Canvas(Bitmap.createBitmap(1080, 540, Bitmap.Config.ARGB_8888)));

        Calendar now = Calendar.getInstance();
        // Minutes since 06:00 over the 720-minute day, e.g. 09:00 gives 180/720 = 0.25; outside
        // the daytime the expected value is 1.
        float ratio = (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) - 360) / 720f;
        view.startAnimate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // mRatio is private, so reflection reads it after four seconds of animation have run.
        Field mRatio = CustomSunView.class.getDeclaredField("mRatio");
        mRatio.setAccessible(true);
        assertEquals(ratio <= 0 || ratio >= 1 ? 1f : ratio, mRatio.getFloat(view), 0.01f);
    }
}
