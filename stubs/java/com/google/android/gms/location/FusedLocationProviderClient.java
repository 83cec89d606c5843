// Stand-in for com.google.android.gms:play-services-location, which works only beside the Play
// services app (not here): hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Objects;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Gps needs precise location; with approximate location only, the network provider serves. */
    private boolean precise() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** The last known location of gps, else of network; null when neither has one. */
    public Task<Location> getLastLocation() {
        Location location = precise() ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return Tasks.forResult(location);
    }

    /**
     * Asks the provider that the request's priority names for fixes; after numUpdates fixes it
     * stops. Each fix becomes the provider's last known location, which getLastLocation reads.
     * The callback must not be null.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Objects.requireNonNull(callback, "callback");
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY && precise()
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        locationManager.requestLocationUpdates(provider, request.getInterval(), 0, new LocationListener() {
            private int updates;

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (++updates >= request.getNumUpdates()) {
                    locationManager.removeUpdates(this);
                }
            }
        }, looper);
        return Tasks.forResult(null);
    }
}
