/*
 * Immutable row object. The constructor takes the eleven columns in table order, and each getter
 * returns its value unchanged. Nothing is parsed, so times keep their suffix and dates stay plain
 * strings.
 */
package com.dranonor.islamiclife.model;

/**
 * One stored day of the prayerTimes table, in its column order. The times are kept as the API
 * writes them, e.g. "05:12 (+06)".
 */
public class PrayerTimeDBModel {
    private final String fajr, sunrise, dhuhr, asr, maghrib, isha, readable, gregorianDate, gregorianWeekday,
            hijriDate, hijriMonth;

    /**
     * All arguments are strings and are matched by position, so swapping two of them still
     * compiles. Callers must pass them in exactly this order.
     */
    public PrayerTimeDBModel(String fajr, String sunrise, String dhuhr, String asr, String maghrib, String isha,
                             String readable, String gregorianDate, String gregorianWeekday, String hijriDate,
                             String hijriMonth) {
        this.fajr = fajr;
        this.sunrise = sunrise;
        this.dhuhr = dhuhr;
        this.asr = asr;
        this.maghrib = maghrib;
        this.isha = isha;
        this.readable = readable;
        this.gregorianDate = gregorianDate;
        this.gregorianWeekday = gregorianWeekday;
        this.hijriDate = hijriDate;
        this.hijriMonth = hijriMonth;
    }

    public String getFajr() {
        return fajr;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getDhuhr() {
        return dhuhr;
    }

    public String getAsr() {
        return asr;
    }

    public String getMaghrib() {
        return maghrib;
    }

    public String getIsha() {
        return isha;
    }

    public String getReadable() {
        return readable;
    }

    /** dd-MM-yyyy, the key that HomeFragment looks a day up by. */
    public String getGregorianDate() {
        return gregorianDate;
    }

    public String getGregorianWeekday() {
        return gregorianWeekday;
    }

    public String getHijriDate() {
        return hijriDate;
    }

    public String getHijriMonth() {
        return hijriMonth;
    }
}
