// Stand-in for the Azan prayer-time library (com.azan, not served here): a place and its offset
// from GMT in hours, plus dst hours.
package com.azan.astrologicalCalc;

public class Location {
    private final double latitude, longitude, gmtDiff;
    private final int dst;

    public Location(double latitude, double longitude, double gmtDiff, int dst) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.gmtDiff = gmtDiff;
        this.dst = dst;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getGmtDiff() {
        return gmtDiff;
    }

    public int getDst() {
        return dst;
    }
}
