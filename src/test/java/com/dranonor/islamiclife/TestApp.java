package com.dranonor.islamiclife;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.dranonor.islamiclife.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * What the tests share: one local server for every HTTP host the app names (its answers set per
 * test by path), a documents file for the Firestore stand-in, the device's place, and waiting for
 * work that other threads hand to the main looper.
 */
public final class TestApp {
    public static final Map<String, MockResponse> ANSWERS = new ConcurrentHashMap<>();
    public static final MockWebServer SERVER = new MockWebServer();

    static {
        SERVER.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                for (Map.Entry<String, MockResponse> answer : ANSWERS.entrySet()) {
                    if (path.startsWith(answer.getKey())) {
                        return answer.getValue();
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        try {
            SERVER.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String host = SERVER.url("/").toString();
        System.setProperty("islamiclife.prayer.api", host + "prayer/");
        System.setProperty("islamiclife.quran.api", host + "quran/");
        System.setProperty("islamiclife.audio.host", host + "audio/");
    }

    private TestApp() {
    }

    /** Answers requests whose path starts with this prefix, e.g. "/prayer/calendar". */
    public static void answer(String pathPrefix, int code, String body) {
        ANSWERS.put(pathPrefix, new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body));
    }

    /** Clears the answers and the recorded requests; gives the Firestore stand-in these documents. */
    public static void reset(JSONObject documents) throws Exception {
        ANSWERS.clear();
        while (SERVER.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS) != null) {
            // drop requests of earlier tests
        }
        File file = File.createTempFile("documents", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), documents.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firestore.documents", file.getPath());
    }

    /** The app as the launcher starts it, at a place in Dhaka, with these documents. */
    public static MainActivity start(JSONObject documents) throws Exception {
        reset(documents);
        placeDevice(23.8103, 90.4125);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /** Location permission granted and a last known gps fix at this place. */
    public static void placeDevice(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** A usual day: fajr, sunrise, dhuhr, asr, maghrib, isha. */
    public static final String[] USUAL_DAY = {"05:00", "06:20", "12:00", "15:30", "17:30", "19:00"};

    /**
     * The prayer-time API's answer for the current month: today has the given times, every other
     * day the usual ones; times are written as the API writes them, "05:00 (+06)".
     */
    public static String month(String[] today) throws Exception {
        Calendar day = Calendar.getInstance();
        int todayDate = day.get(Calendar.DAY_OF_MONTH);
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        day.set(Calendar.DAY_OF_MONTH, 1);
        JSONArray data = new JSONArray();
        for (int date = 1; date <= days; date++, day.add(Calendar.DATE, 1)) {
            String[] times = date == todayDate ? today : USUAL_DAY;
            JSONObject timings = new JSONObject();
            String[] names = {"Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"};
            for (int i = 0; i < names.length; i++) {
                timings.put(names[i], times[i] + " (+06)");
            }
            data.put(new JSONObject().put("timings", timings).put("date", new JSONObject()
                    .put("readable", new SimpleDateFormat("dd MMM yyyy", Locale.US).format(day.getTime()))
                    .put("gregorian", new JSONObject().put("date", new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(day.getTime()))
                            .put("weekday", new JSONObject().put("en", new SimpleDateFormat("EEEE", Locale.US).format(day.getTime()))))
                    .put("hijri", new JSONObject().put("date", day.get(Calendar.DAY_OF_MONTH) + "-06-1448").put("month", new JSONObject().put("en", "Jumada al-akhirah")))));
        }
        return new JSONObject().put("code", 200).put("data", data).toString();
    }

    /**
     * The device's geocoder: every place lies in the city named here. (Robolectric's own shadow
     * keeps its addresses per Geocoder instance, which the app makes anew.)
     */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        public static String locality = "Dhaka";
        /** When set, the geocoder service is unreachable. */
        public static boolean offline;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            if (offline) {
                throw new IOException("geocoder unreachable");
            }
            Address address = new Address(Locale.US);
            address.setLocality(locality);
            return Collections.singletonList(address);
        }
    }

    /**
     * Sets the default time zone so that the local clock reads about this hour and minute (today's
     * date may move with it). Tests that call this put the zone back afterwards.
     */
    public static void clockAt(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int offset = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        offset = Math.floorMod(offset + 720, 1440) - 720;
        TimeZone.setDefault(new SimpleTimeZone(offset * 60_000, "clock"));
    }

    /** The activity that a tap in this one started, created from the intent it was started with. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    /** Lays the list out and answers the text of one view of the row at this position. */
    public static String row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
