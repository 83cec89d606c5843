/*
 * Builds the settings screen and, as a side effect of showing it, fetches the device location. A
 * switch stores the "namaj" flag in the private "notification" preferences. One row opens the
 * system notification settings for this app, and another loads LanguageFragment. Each onCreateView
 * calls getLastLocation, which does one of three things: it requests location permission under
 * PERMISSION_ID, it sends the user to location settings when both providers are off, or it reads
 * the fused provider's last known location and falls back to requestNewLocationData for one fresh
 * fix. For that request code, onRequestPermissionsResult calls getLastLocation again on a grant
 * and finishes the host activity otherwise.
 */
package com.dranonor.islamiclife.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.dranonor.islamiclife.Methods;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.adapter.DatabaseHandler;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public class SettingFragment extends Fragment {
    TextView language,notificationSetting;
    /**
     * Fetched anew in both getLastLocation and requestNewLocationData, so it stays null until
     * permission is granted and location is on.
     */
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Request code sent with the permission prompt; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    int PERMISSION_ID = 42;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_setting, container, false);
        // A static field, so this value outlives the fragment and is seen by any code reading
        // MainActivity.fragmentName.
        MainActivity.fragmentName = "Setting";
        new DatabaseHandler(getContext());

        // Same file and key that the switch listener writes; the default true makes the switch
        // start on when nothing has been saved yet.
        SharedPreferences preferences = getContext().getSharedPreferences("notification",Context.MODE_PRIVATE);
        // Runs before any view is wired, so a permission prompt or the location settings screen
        // can open as soon as this screen is created.
        getLastLocation();

        language=view.findViewById(R.id.language);

        notificationSetting=view.findViewById(R.id.notification_setting);

        final SwitchCompat switchCompat=view.findViewById(R.id.namaj);
        switchCompat.setChecked(preferences.getBoolean("namaj",true));


        // A click listener does not fire on programmatic setChecked calls, so restoring the saved
        // state writes nothing back; when it runs, isChecked already holds the toggled value.
        switchCompat.setOnClickListener(v -> {

            // Turning the switch off saves false and cancels any posted notifications with ids 1
            // to 5. Turning it on only saves true.
            if (!switchCompat.isChecked()){
                SharedPreferences.Editor editor=preferences.edit();
                editor.putBoolean("namaj", switchCompat.isChecked());
                editor.apply();

                NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

                notificationManager.cancel(1);
                notificationManager.cancel(2);
                notificationManager.cancel(3);
                notificationManager.cancel(4);
                notificationManager.cancel(5);

            }
            else {
                SharedPreferences.Editor editor=preferences.edit();
                editor.putBoolean("namaj", switchCompat.isChecked());
                editor.apply();

            }
        });

        notificationSetting.setOnClickListener(v -> {

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // API 26 and up pass the package through EXTRA_APP_PACKAGE; for 21 to 25 the package
            // and uid go in "app_package" and "app_uid"; below 21 the intent carries only the
            // action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.putExtra("app_package", getContext().getPackageName());
                intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
            }

            // Started from the activity, so the result for request code 100 goes to the activity's
            // onActivityResult, not this fragment's; requireNonNull throws if the fragment is
            // detached.
            Objects.requireNonNull(getActivity()).startActivityForResult(intent, 100);

        });


        language.setOnClickListener(v -> Methods.loadFragment(getContext(), new LanguageFragment()));
        if (preferences.getBoolean("namaj",true)){

            switchCompat.setChecked(true);
        }

        return view;
    }

    /**
     * The lint suppression rests on the checkPermissions guard, since the location calls sit only
     * inside that branch. After opening location settings this method does not retry when the user
     * returns.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (checkPermissions()) {
            if (!isLocationEnabled()) {
                Toast.makeText(getActivity(), "Turn on location", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);

            } else {

                // Passing the activity ties the completion listener to it, so the listener is
                // dropped if the activity stops before the task finishes.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        getActivity(),
                        task -> {

                            // A failed read counts as no cached location.
                            Location location = task.isSuccessful() ? task.getResult() : null;
                            if (location == null) {
                                requestNewLocationData();
                            } else {
                                Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                                try {
                                    // Asks for at most one address; an IOException, such as when
                                    // the geocoding service is unreachable, is printed and the
                                    // longitude is still logged below.
                                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                Log.e("AAAAA", String.valueOf(location.getLongitude()));

                            }

                        }
                );
            }
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        // Interval 0 with a single update asks for one high-accuracy fix as soon as one is
        // available; after that delivery the request ends by itself.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getActivity()));
        // This runs from the completion listener on the UI thread, so Looper.myLooper() is the
        // main looper and callbacks arrive there.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, new LocationCallback() {
                },
                Looper.myLooper()

        );
    }


    /**
     * Either provider being on counts as enabled, so a network-only setting skips the settings
     * prompt.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager)
                Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private Boolean checkPermissions() {
        // Coarse or fine location is enough: the user may grant only approximate location.
        return ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses the fragment's own requestPermissions, so the answer arrives in this fragment's
     * onRequestPermissionsResult; both permissions are asked for although checkPermissions accepts
     * either.
     */
    private void requestPermissions() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_ID) {

            // Only the first result is read. An empty array, as from a cancelled prompt, counts as
            // denial and finishes the host activity.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Repeats the whole check, so a grant with both location providers off still leads
                // to the location settings prompt.
                getLastLocation();
            } else {
                Objects.requireNonNull(getActivity()).finish();
                Log.e("SSSSS", "Deny");

            }
        }
    }
}
