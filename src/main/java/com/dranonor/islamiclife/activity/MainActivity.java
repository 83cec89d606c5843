/*
 * Shows the app's main screen and lets the bottom navigation swap between the home, prayer and
 * Quran fragments, or open a separate compass screen for the qibla item. On creation it loads the
 * home fragment, then runs the location flow: check the permission, check that a provider is on,
 * and save the last known coordinates through SessionManager. If the permission is missing, the
 * request's answer comes back through onRequestPermissionsResult, which re-enters getLastLocation
 * on a grant. It also checks for a new release and saves a video id from Firestore, which
 * MakkahLiveActivity later reads. The static fragmentName decides what the back button does.
 */
package com.dranonor.islamiclife.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.hassanjamil.hqibla.CompassActivity;
import com.dranonor.islamiclife.Methods;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.Release;
import com.dranonor.islamiclife.SessionManager;
import com.dranonor.islamiclife.fragment.HomeFragment;
import com.dranonor.islamiclife.fragment.PrayerFragment;
import com.dranonor.islamiclife.fragment.QuranFragment;

/**
 * Main Activity
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "main_act";
    private BottomNavigationView navigation;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Request code passed with the location permission request; onRequestPermissionsResult acts
     * only on answers carrying this code.
     */
    int PERMISSION_ID = 42;
    /**
     * onBackPressed compares this with "Today". With any other value, including the initial one,
     * back goes to the home fragment instead of leaving.
     */
    public static String fragmentName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Methods.loadFragment(MainActivity.this, new HomeFragment());

        navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(this);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // May only start a permission request; any coordinates are saved later, asynchronously.
        getLastLocation();

        // checking new update
        Release.checkNewRelease(this);

        //get video url for makkah live
        getYoutubeVideoUrl();
    }


    /**
     * Bottom Navigation View item selection
     *
     * @param item getItemId
     * @return result of loading the selected fragment
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Stays null for the qibla item and for any unlisted id, and that null is passed to
        // Methods.loadFragment, whose return value becomes the selection result.
        Fragment fragment = null;

        switch (item.getItemId()) {
            case R.id.today_nv:
                fragment = new HomeFragment();
                break;

            case R.id.prayers_nv:
                fragment = new PrayerFragment();
                break;

            case R.id.quran_nv:
                fragment = new QuranFragment();
                break;

            case R.id.qibla_nv:
                // Qibla opens a separate compass activity configured only through extras: colours
                // as hex strings and drawables as resource ids.
                Intent intent = new Intent(MainActivity.this, CompassActivity.class);
                intent.putExtra("toolbar_title", "Qibla");
                intent.putExtra("toolbar_bg_color", "#0D5803");
                intent.putExtra("toolbar_title_color", "#FFFFFF");
                intent.putExtra("compass_bg_color", "#FFFFFF");
                intent.putExtra("angle_text_color", "#000000");
                intent.putExtra("bottom_image_visible", 1);
                intent.putExtra("drawable_dial", R.drawable.dial);
                intent.putExtra("drawable_qibla", R.drawable.qibla);
                intent.putExtra("bottom_image_visible", 12);
                intent.putExtra("location_text_visible", 12);
                startActivity(intent);
                break;
        }

        return Methods.loadFragment(this, fragment);
    }

    /**
     * get Location
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Without either permission this only asks for them. The answer arrives in
        // onRequestPermissionsResult, which calls this method again on grant.
        if (checkPermissions()) {
            // Permission alone is not enough: a location provider must also be switched on,
            // otherwise the user is sent to the system settings.
            if (isLocationEnabled()) {
                // The last known location can be null when the device has no recent fix, or the
                // read can fail. In both cases nothing is stored and any earlier saved coordinates
                // stay.
                mFusedLocationClient.getLastLocation().addOnCompleteListener(this, task -> {
                    Location location = task.isSuccessful() ? task.getResult() : null;
                    if (location != null) {
                        SessionManager.putLat(MainActivity.this, String.valueOf(location.getLatitude()));
                        SessionManager.putLng(MainActivity.this, String.valueOf(location.getLongitude()));
                    }
                });
            } else {
                Toast.makeText(this, "Turn on location", Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        } else {
            requestPermissions();
        }

    }

    /**
     * get New location
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        this.mFusedLocationClient.requestLocationUpdates(mLocationRequest, new LocationCallback() {
        }, Looper.myLooper());
    }


    /**
     * return true if Location enable
     *
     * @return boolean
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
        // Either the GPS or the network provider counts as enabled, so a device using only network
        // location still passes.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * return true if permission grant
     *
     * @return boolean
     */
    private Boolean checkPermissions() {
        // Coarse or fine location is enough: the user may grant only approximate location.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * request new permission
     */
    private void requestPermissions() {
        // Both permissions are asked for in one dialog. The coarse one is first in the array,
        // which is the one onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);

    }

    /**
     * check granted permission
     *
     * @param requestCode  request code
     * @param permissions  permissions
     * @param grantResults results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the other requests on to their fragments, such as QuranFragment's storage request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // Only the first result, for coarse location, is checked. An empty array, which is
            // returned when the request is interrupted, counts as a denial.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            } else {
                // Denying location closes the main screen entirely.
                finish();
                Log.e("SSSSS", "Deny");
            }
        }

    }

    /**
     * The lint check is silenced because super.onBackPressed is called only in the "Today" branch.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // From the home fragment back leaves as usual; from any other screen it returns to home
        // and highlights the today item.
        if (fragmentName.equals("Today")) {
            super.onBackPressed();
        } else {
            Methods.loadFragment(MainActivity.this, new HomeFragment());//load HomeFragment
            navigation.setSelectedItemId(R.id.today_nv);
        }
    }


    public void getYoutubeVideoUrl() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Reads the "video_id" field of document "makkah" in collection "data". If the document is
        // missing or the read fails, only a log line is written and any earlier saved id stays.
        DocumentReference docRef = db.collection("data").document("makkah");
        docRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document.exists()) {
                    SessionManager.putLiveMakkahUrl(this, document.get("video_id").toString());
                } else {
                    Log.d("TAG", "No such document");
                }
            } else {
                Log.d("TAG", "get failed with ", task.getException());
            }
        });
    }

}
