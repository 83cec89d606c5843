/*
 * Robolectric tests driving MainActivity and the tool screens through clicks, as a user would.
 * TestApp.start and TestApp.reset prepare the canned start answer; start returns a running
 * MainActivity. The location tests build the activity themselves after granting permissions or
 * setting provider state. Assertions read the shown fragment, stored preferences, notifications,
 * started intents and on-screen text. Locale.setDefault is process-wide, so the language test
 * restores it at its end.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.activity.TasbihActivity;
import com.dranonor.islamiclife.activity.TrackerActivity;
import com.dranonor.islamiclife.activity.ZakatCalculatorActivity;
import com.dranonor.islamiclife.fragment.HomeFragment;
import com.dranonor.islamiclife.fragment.LanguageFragment;
import com.dranonor.islamiclife.fragment.PrayerFragment;
import com.dranonor.islamiclife.fragment.QuranFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Locale;

/** Start, navigation, settings and language, update check, and the tasbih, zakat, mosque and tracker screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.CityGeocoder.class)
public class AppTest {

    /**
     * Returns whatever fragment currently occupies the fragment container, or null when there is
     * none.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theStartShowsHomeStoresThePlaceAndTheVideoAndOffersANewerRelease() throws Exception {
        // The start answer holds a live video id and a release with version_code 2. Together with
        // the next test this fixes the comparison: 2 offers an update and 1 does not.
        MainActivity activity = TestApp.start(new JSONObject().put("data", new JSONObject()
                .put("makkah", new JSONObject().put("video_id", "live-1"))
                .put("release", new JSONObject().put("version_code", 2))));
        assertTrue(shown(activity) instanceof HomeFragment);
        // Latitude and longitude come back as strings, exactly as SessionManager stores them.
        assertEquals("23.8103", SessionManager.getLat(activity));
        assertEquals("90.4125", SessionManager.getLng(activity));
        assertEquals("live-1", SessionManager.getLiveMakkahUrl(activity));
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The condition is already true, so this call only lets pending work run before the
        // started intent is read.
        TestApp.waitFor(() -> true);
        // The dialog's positive button must start a market: URI that names the app's own package.
        assertEquals("market://details?id=com.dranonor.islamiclife", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void noNewerReleaseShowsNothing() throws Exception {
        TestApp.start(new JSONObject().put("data", new JSONObject().put("release", new JSONObject().put("version_code", 1))));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingLocationClosesTheApp() throws Exception {
        // reset without start leaves the location permissions ungranted, so setup makes the
        // activity ask for them.
        TestApp.reset(new JSONObject());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // Both permissions are answered as denied, which must finish the activity rather than
        // continue without a place.
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theTabsLoadTheirFragmentsAndBackReturnsHomeThenLeaves() throws Exception {
        MainActivity activity = TestApp.start(new JSONObject());
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Each row pairs a bottom navigation item id with the fragment class that item must show.
        Object[][] tabs = {{R.id.prayers_nv, PrayerFragment.class}, {R.id.quran_nv, QuranFragment.class}};
        for (Object[] tab : tabs) {
            navigation.setSelectedItemId((Integer) tab[0]);
            TestApp.waitFor(() -> true);
            assertEquals(tab[1], shown(activity).getClass());
            // Back from a tab must return to Home and reselect today_nv. Only back pressed on Home
            // finishes the activity, which the last lines check.
            activity.onBackPressed();
            TestApp.waitFor(() -> true);
            assertTrue(shown(activity) instanceof HomeFragment);
            assertEquals(R.id.today_nv, navigation.getSelectedItemId());
        }
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsSwitchNotificationRowAndLanguage() throws Exception {
        MainActivity activity = TestApp.start(new JSONObject());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        activity.findViewById(R.id.setting).performClick();
        TestApp.waitFor(() -> true);

        SwitchCompat namaj = activity.findViewById(R.id.namaj);
        assertTrue(namaj.isChecked());
        // Posts notifications with ids 1 to 6 on the "prayer" channel, so the switch's effect can
        // be counted per id.
        for (int id = 1; id <= 6; id++) {
            notifications.notify(id, new NotificationCompat.Builder(activity, "prayer").setSmallIcon(R.drawable.qibla).build());
        }
        namaj.performClick();
        assertFalse(activity.getSharedPreferences("notification", Context.MODE_PRIVATE).getBoolean("namaj", true));
        // Turning it off takes only the five prayer notifications away.
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(shadowOf(notifications).getNotification(6) != null);
        // Id 1 is posted again before the switch goes back on, so the expected count of 2 shows
        // that turning it on removes nothing.
        notifications.notify(1, new NotificationCompat.Builder(activity, "prayer").setSmallIcon(R.drawable.qibla).build());
        namaj.performClick();
        assertTrue(activity.getSharedPreferences("notification", Context.MODE_PRIVATE).getBoolean("namaj", false));
        assertEquals(2, shadowOf(notifications).size());

        // The row must open the system notification settings for this app's package.
        activity.findViewById(R.id.notification_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals("com.dranonor.islamiclife", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        activity.findViewById(R.id.language).performClick();
        TestApp.waitFor(() -> true);
        assertTrue(shown(activity) instanceof LanguageFragment);
        // No language is saved yet, so English starts checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.english)).isChecked());
        ((RadioButton) activity.findViewById(R.id.bangla)).performClick();
        assertEquals("bn", activity.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));
        // The click must both save "bn" and change the application's resource locale.
        assertEquals("bn", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Restores the process-wide default that the fragment changed, so later tests do not run
        // in Bangla.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void onlyApproximateLocationIsEnoughToReadThePlace() throws Exception {
        TestApp.reset(new JSONObject());
        // Only coarse location is granted and only the network provider has a last known fix. No
        // permission request may follow, and 24.5/91.5 must be stored as "24.5" and "91.5".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location place = new Location(LocationManager.NETWORK_PROVIDER);
        place.setLatitude(24.5);
        place.setLongitude(91.5);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, place);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> true);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("24.5", SessionManager.getLat(activity));
        assertEquals("91.5", SessionManager.getLng(activity));
    }

    @Test
    public void settingsWithNoKnownPlaceAsksForAFix() throws Exception {
        TestApp.reset(new JSONObject());
        // Both permissions are granted and GPS is enabled, but no last known location is set.
        // Opening settings must register exactly one GPS location request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.setting).performClick();
        TestApp.waitFor(() -> true);
        assertTrue(activity.findViewById(R.id.namaj) instanceof SwitchCompat);
        assertEquals(1, shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void tasbihCountsWrapsSurvivesLeavingAndResets() {
        ActivityController<TasbihActivity> controller = Robolectric.buildActivity(TasbihActivity.class).setup();
        TasbihActivity tasbih = controller.get();
        // The subtotal wraps after 33: the 33rd tap (tap index 32) shows "33/" and the 34th shows
        // "1/". The total keeps counting and reaches 34.
        for (int tap = 0; tap < 34; tap++) {
            tasbih.findViewById(R.id.click).performClick();
            if (tap == 32) {
                assertEquals("33/", text(tasbih, R.id.subtotal));
            }
        }
        assertEquals("1/", text(tasbih, R.id.subtotal));
        assertEquals("34", text(tasbih, R.id.total));
        // Two taps on this button raise the tasbih counter to 2.
        tasbih.findViewById(R.id.tasbihButton).performClick();
        tasbih.findViewById(R.id.tasbihButton).performClick();
        // The activity is destroyed and a new one built, so the values checked next must have been
        // saved, not held in memory.
        controller.pause().stop().destroy();

        TasbihActivity again = Robolectric.buildActivity(TasbihActivity.class).setup().get();
        assertEquals("1/", text(again, R.id.subtotal));
        assertEquals("34", text(again, R.id.total));
        assertEquals("2", text(again, R.id.tasbihCounter));
        // The reset dialog's negative button keeps the counter at 2; only the positive button sets
        // it to 0.
        again.findViewById(R.id.resetButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.waitFor(() -> true);
        assertEquals("2", text(again, R.id.tasbihCounter));
        again.findViewById(R.id.resetButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> true);
        assertEquals("0", text(again, R.id.tasbihCounter));
        // This reset clears the subtotal and total but is checked separately from the
        // dialog-guarded counter reset.
        again.findViewById(R.id.reset).performClick();
        assertEquals("0/", text(again, R.id.subtotal));
        assertEquals("0", text(again, R.id.total));
    }

    @Test
    public void zakatIsTwoAndAHalfPercentAboveTheThreshold() {
        ZakatCalculatorActivity zakat = Robolectric.buildActivity(ZakatCalculatorActivity.class).setup().get();
        ((EditText) zakat.findViewById(R.id.cash_on_hand)).setText("300000");
        ((EditText) zakat.findViewById(R.id.gold)).setText("200000");
        zakat.findViewById(R.id.calculate).performClick();
        assertEquals("500000", text(zakat, R.id.asset_tv));
        assertEquals("12500", text(zakat, R.id.zakat_amount));
        // Calculating again with the same inputs gives the same amount, so results do not add up
        // across clicks.
        zakat.findViewById(R.id.calculate).performClick();
        assertEquals("12500", text(zakat, R.id.zakat_amount));

        ((EditText) zakat.findViewById(R.id.gold)).setText("146013");
        zakat.findViewById(R.id.calculate).performClick();
        assertEquals("0.0", text(zakat, R.id.zakat_amount));

        // A lone decimal point is no amount: the last result stays and a message says so.
        ((EditText) zakat.findViewById(R.id.gold)).setText(".");
        zakat.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter valid amounts", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0", text(zakat, R.id.zakat_amount));
        ((EditText) zakat.findViewById(R.id.gold)).setText("200000");
        zakat.findViewById(R.id.calculate).performClick();
        assertEquals("12500", text(zakat, R.id.zakat_amount));

        // Reset empties the inputs and shows "0.0" for the assets.
        zakat.findViewById(R.id.reset).performClick();
        assertEquals("", text(zakat, R.id.cash_on_hand));
        assertEquals("0.0", text(zakat, R.id.asset_tv));
    }

    @Test
    public void theMosquesTileAsksTheMapsAppForMosques() throws Exception {
        MainActivity activity = TestApp.start(new JSONObject());
        activity.findViewById(R.id.mosques).performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        // The tile starts a geo: query for "mosque" addressed to the Google Maps package.
        assertEquals("geo:0,0?q=mosque", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());
    }

    @Test
    public void theCalendarTileOpensTheTracker() throws Exception {
        MainActivity activity = TestApp.start(new JSONObject());
        activity.findViewById(R.id.calender).performClick();
        assertFalse(TestApp.<TrackerActivity>started(activity).isFinishing());
    }

    @Test
    public void everyBindingClassBindsItsLayout() throws Exception {
        // The inflater comes from a running activity, so every layout is inflated with an activity
        // context and its theme.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(TrackerActivity.class).setup().get());
        // Lists the compiled binding classes from the Maven output folder. Names containing "$"
        // are nested classes and are skipped.
        File[] classes = new File("target/classes/com/dranonor/islamiclife/databinding").listFiles();
        int bound = 0;
        for (File file : classes) {
            if (!file.getName().contains("$")) {
                Class<?> binding = Class.forName("com.dranonor.islamiclife.databinding." + file.getName().replace(".class", ""));
                // Each binding must have a static inflate(LayoutInflater); if its layout lacks a
                // required view, bind throws and the test fails.
                Object instance = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertTrue(binding.getName(), binding.isInstance(instance));
                bound++;
            }
        }
        // Adding or removing a binding layout changes this count.
        assertEquals(20, bound);
    }
}
