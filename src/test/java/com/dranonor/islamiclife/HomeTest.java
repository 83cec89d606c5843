/*
 * Robolectric tests of the home screen of MainActivity, which fetches a month of prayer times from
 * the mock server, stores the month through DatabaseHandler and shows today's periods with a live
 * countdown. The tests also cover the sync button, the refresh loop stopping once the screen is
 * left, and the five prayer alarms with the notification that NotificationReceiver posts for them.
 * Each test queues its calendar response before the activity is built, because the fetch starts as
 * soon as the screen is set up. The helpers hm and today turn minutes since midnight into the
 * stored "HH:mm" form and into today's instants. The assertions then compare the screen, the table
 * and AlarmManager against those same numbers.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.adapter.DatabaseHandler;
import com.dranonor.islamiclife.model.PrayerTimeDBModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.mockwebserver.RecordedRequest;

/** Home screen prayer times, sync, and prayer notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The application whose context reads colors, opens the database and reaches the alarm and
     * notification services in the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts from the same reset state and the same
        // device position near Dhaka; tests that change the default time zone restore it
        // themselves.
        TestApp.reset(new JSONObject());
        TestApp.placeDevice(23.8, 90.4);
    }

    /**
     * Minutes since midnight to zero-padded "HH:mm", e.g. 605 gives "10:05"; callers keep the
     * value within 0..1439.
     */
    private static String hm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * Today at that minute with seconds and milliseconds cleared, e.g. 179 gives 02:59:00.000
     * today.
     */
    private static Calendar today(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60);
        calendar.set(Calendar.MINUTE, minutes % 60);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Runs the full create-start-resume lifecycle, then blocks until the Fajr row has text, which
     * is the sign that fetched times have reached the screen.
     */
    private MainActivity startAndWaitForTimes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> ((TextView) activity.findViewById(R.id.fajr_time)).length() > 0);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTodaysPeriodsAndTheCurrentOneWithItsTimeLeft() throws Exception {
        // Today's times are laid around the clock so that now falls in a known period.
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        String[] times;
        int periodLabel;
        Calendar periodEnd;
        // Before 01:05 the day opens with Fajr at 00:00 and sunrise at 03:00, so now lies in Fajr,
        // which ends at 02:59, a minute before sunrise.
        if (minute < 65) {
            times = new String[]{"00:00", "03:00", "12:00", "15:30", "17:30", "19:00"};
            periodLabel = R.id.fajr_tv;
            periodEnd = today(179);
        } else if (minute <= 1364) {
            // Dhuhr is put five minutes ago and Asr 30 minutes after it, so the Dhuhr period ends
            // at dhuhr+29; the bounds 65 and 1364 keep dhuhr-60 at 0 or more and dhuhr+80 at 1439
            // or less.
            int dhuhr = minute - 5;
            times = new String[]{hm(dhuhr - 60), hm(dhuhr - 40), hm(dhuhr), hm(dhuhr + 30), hm(dhuhr + 70), hm(dhuhr + 80)};
            periodLabel = R.id.dhuhor_tv;
            periodEnd = today(dhuhr + 29);
        } else {
            // After 22:44 Isha at 22:00 has begun, and the countdown runs to tomorrow's Fajr at
            // 05:00.
            times = new String[]{"05:00", "06:20", "12:00", "15:30", "17:30", "22:00"};
            periodLabel = R.id.isha_tv;
            periodEnd = today(5 * 60);
            periodEnd.add(Calendar.DATE, 1);
        }
        TestApp.answer("/prayer/calendar", 200, TestApp.month(times));

        MainActivity activity = startAndWaitForTimes();

        // The first request the server got; Calendar.MONTH is zero-based, hence the +1 in the
        // expected query.
        RecordedRequest request = TestApp.SERVER.takeRequest();
        assertTrue(request.getPath(), request.getPath().contains("method=1&school=1&month="
                + (now.get(Calendar.MONTH) + 1) + "&year=" + now.get(Calendar.YEAR)));
        // One stored row for each day of the answered month.
        assertEquals(new JSONObject(TestApp.month(times)).getJSONArray("data").length(), new DatabaseHandler(app).getDayOfMonthCounter());

        // Fajr runs to a minute before sunrise, in h:mm.
        SimpleDateFormat stored = new SimpleDateFormat("HH:mm"), shown = new SimpleDateFormat("h:mm");
        // E.g. stored 05:00 and 06:20 show as "5:00 - 6:19".
        assertEquals(shown.format(stored.parse(times[0])) + " - " + shown.format(stored.parse(times[1]).getTime() - 60_000),
                text(activity, R.id.fajr_time));

        // The countdown reads hours:minutes:seconds; three seconds of slack cover the time between
        // rendering and this read.
        String[] left = text(activity, R.id.remaining_time).split(":");
        long shownSeconds = Integer.parseInt(left[0]) * 3600L + Integer.parseInt(left[1]) * 60L + Integer.parseInt(left[2]);
        long expectedSeconds = (periodEnd.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        assertTrue(shownSeconds + " vs " + expectedSeconds, Math.abs(shownSeconds - expectedSeconds) <= 3);
        assertEquals("Remaining prayer time", text(activity, R.id.remaining_time_tv));
        // The current period is marked by its label turning colorPrimary.
        assertEquals(app.getColor(R.color.colorPrimary), ((TextView) activity.findViewById(periodLabel)).getCurrentTextColor());
    }

    @Test
    public void onTheLastStoredDayTodaysTimesStandInForTomorrows() throws Exception {
        // The default zone is saved before clockAt and put back in the finally block.
        TimeZone zone = TimeZone.getDefault();
        try {
            TestApp.clockAt(21, 0);
            JSONObject month = new JSONObject(TestApp.month(TestApp.USUAL_DAY));
            JSONArray days = month.getJSONArray("data");
            // Drops trailing days until the count equals today's day of month, e.g. 14 entries on
            // the 14th, so today is the last stored day.
            while (days.length() > Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                days.remove(days.length() - 1);
            }
            TestApp.answer("/prayer/calendar", 200, month.toString());
            MainActivity activity = startAndWaitForTimes();
            // With nothing stored for tomorrow, Isha at 19:00 runs to a minute before today's Fajr
            // at 05:00.
            assertEquals("7:00 - 4:59", text(activity, R.id.isha_time));
            // Isha is the current period, up to tomorrow's Fajr.
            assertEquals(app.getColor(R.color.colorPrimary), ((TextView) activity.findViewById(R.id.isha_tv)).getCurrentTextColor());
            String[] left = text(activity, R.id.remaining_time).split(":");
            long seconds = Integer.parseInt(left[0]) * 3600L + Integer.parseInt(left[1]) * 60L + Integer.parseInt(left[2]);
            // From the 21:00 clock to 05:00 is 8 hours; 62 seconds of slack allow for a minute
            // turning.
            assertTrue(String.valueOf(seconds), Math.abs(seconds - 8 * 3600) <= 62);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void anEarlierStoredMonthIsFetchedAnew() throws Exception {
        // Thirty days starting two months back, an hour earlier than the usual day; since they are
        // from an earlier month, the screen fetches again and shows 5:00, not 4:00.
        DatabaseHandler db = new DatabaseHandler(app);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -2);
        for (int date = 1; date <= 30; date++, day.add(Calendar.DATE, 1)) {
            db.addPrayerTime(new PrayerTimeDBModel("04:00 (+06)", "05:20 (+06)", "11:00 (+06)", "14:30 (+06)", "16:30 (+06)",
                    "18:00 (+06)", "", new SimpleDateFormat("dd-MM-yyyy").format(day.getTime()), "", "", ""));
        }
        TestApp.answer("/prayer/calendar", 200, TestApp.month(TestApp.USUAL_DAY));
        MainActivity activity = startAndWaitForTimes();
        assertEquals("5:00 - 6:19", text(activity, R.id.fajr_time));
    }

    @Test
    public void leavingHomeStopsItsRefreshLoop() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        try {
            // At 13:00 the countdown is running when the settings screen replaces home.
            TestApp.clockAt(13, 0);
            TestApp.answer("/prayer/calendar", 200, TestApp.month(TestApp.USUAL_DAY));
            MainActivity activity = startAndWaitForTimes();
            TextView left = activity.findViewById(R.id.remaining_time);
            activity.findViewById(R.id.setting).performClick();
            TestApp.waitFor(() -> activity.findViewById(R.id.remaining_time) == null);
            // The detached view gets a marker text; three seconds of idling would overwrite it if
            // the tick loop still ran.
            left.setText("left");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals("left", left.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void syncClearsTheTableAndFetchesAgain() throws Exception {
        TestApp.answer("/prayer/calendar", 200, TestApp.month(TestApp.USUAL_DAY));
        MainActivity activity = startAndWaitForTimes();
        assertEquals("5:00 - 6:19", text(activity, R.id.fajr_time));

        // The second answer moves Fajr to 04:44, so the changed row shows that the click fetched
        // again.
        TestApp.answer("/prayer/calendar", 200, TestApp.month(new String[]{"04:44", "06:20", "12:00", "15:30", "17:30", "19:00"}));
        activity.findViewById(R.id.sync).performClick();
        TestApp.waitFor(() -> text(activity, R.id.fajr_time).equals("4:44 - 6:19"));
        // The row count equals one month, so the old rows were cleared, not added to.
        assertEquals(new JSONObject(TestApp.month(TestApp.USUAL_DAY)).getJSONArray("data").length(), new DatabaseHandler(app).getDayOfMonthCounter());
    }

    @Test
    public void aServerErrorLeavesTheScreenWithoutTimes() throws Exception {
        // A 500 answer must leave the Fajr text empty and the table with no rows.
        TestApp.answer("/prayer/calendar", 500, "{}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> TestApp.SERVER.getRequestCount() > 0);
        // Gives the failed response time to be handled before the checks.
        Thread.sleep(300);
        TestApp.waitFor(() -> true);
        assertEquals("", text(activity, R.id.fajr_time));
        assertEquals(0, new DatabaseHandler(app).getDayOfMonthCounter());
    }

    /** Request code of each scheduled alarm, with the instant it fires. */
    private Map<Integer, Long> alarms() {
        Map<Integer, Long> alarms = new HashMap<>();
        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarms.put(shadowOf(alarm.operation).getRequestCode(), alarm.triggerAtTime);
        }
        return alarms;
    }

    /** Today's time of the prayer, or tomorrow's once it has passed (the usual day both days). */
    private static long next(String time, int minutesBefore) throws Exception {
        Calendar alarm = today(Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3)) - minutesBefore);
        if (System.currentTimeMillis() > alarm.getTimeInMillis()) {
            alarm.add(Calendar.DATE, 1);
        }
        return alarm.getTimeInMillis();
    }

    @Test
    public void theFiveAlarmsAreSetAndTheReceiverPostsTheirNotification() throws Exception {
        TestApp.answer("/prayer/calendar", 200, TestApp.month(TestApp.USUAL_DAY));
        startAndWaitForTimes();

        Map<Integer, Long> expected = new HashMap<>();
        // Request codes 1 to 5 follow the prayer order; Isha's alarm is set one minute early.
        expected.put(1, next("05:00", 0));
        expected.put(2, next("12:00", 0));
        expected.put(3, next("15:30", 0));
        expected.put(4, next("17:30", 0));
        expected.put(5, next("19:00", 1));
        assertEquals(expected, alarms());

        for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Delivers each alarm's saved intent straight to the receiver, as if the alarm had
            // fired.
            new NotificationReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        }
        // Notification id 3 matches Asr's request code.
        Notification asr = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(3);
        assertEquals("Asr", asr.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    @Config(shadows = TestApp.CityGeocoder.class)
    public void aPrayerSwitchedOffOnThePrayersTabGetsNoAlarm() throws Exception {
        // Stored coordinates let the prayers tab compute its times; the CityGeocoder shadow
        // supplies its city.
        SessionManager.putLat(app, "23.8");
        SessionManager.putLng(app, "90.4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> TestApp.SERVER.getRequestCount() > 0);

        activity.<com.google.android.material.bottomnavigation.BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(R.id.prayers_nv);
        TestApp.waitFor(() -> activity.findViewById(R.id.alarm_asr) != null);
        // Turns Asr's alarm off before home schedules the alarms.
        activity.findViewById(R.id.alarm_asr).performClick();

        // Queued only now, so the fetch that fills the times happens after the switch was turned
        // off.
        TestApp.answer("/prayer/calendar", 200, TestApp.month(TestApp.USUAL_DAY));
        activity.onBackPressed();
        TestApp.waitFor(() -> activity.findViewById(R.id.fajr_time) != null && text(activity, R.id.fajr_time).length() > 0);
        // The TreeMap sorts the codes, so the list compares in order: Asr's code 3 is absent.
        assertEquals(java.util.Arrays.asList(1, 2, 4, 5), new java.util.ArrayList<>(new java.util.TreeMap<>(alarms()).keySet()));
    }

    @Test
    public void turningTheSettingsSwitchOffStopsTheAlarms() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.setting).performClick();
        TestApp.waitFor(() -> activity.findViewById(R.id.namaj) instanceof SwitchCompat);
        // Turns the prayer switch off on the settings screen before home is shown again.
        activity.findViewById(R.id.namaj).performClick();
        assertTrue(!((SwitchCompat) activity.findViewById(R.id.namaj)).isChecked());

        TestApp.answer("/prayer/calendar", 200, TestApp.month(TestApp.USUAL_DAY));
        activity.onBackPressed();
        TestApp.waitFor(() -> activity.findViewById(R.id.fajr_time) != null && text(activity, R.id.fajr_time).length() > 0);
        // With the switch off, the fetched times schedule no alarm at all.
        assertTrue(alarms().isEmpty());
    }
}
