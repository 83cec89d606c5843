// Stand-in for com.google.android.gms:play-services-location, which works only beside the Play
// services app (not here): the callback type of requestLocationUpdates; the app overrides none
// of its methods.
package com.google.android.gms.location;

public abstract class LocationCallback {
}
