/*
 * Gson target for the "timings" object: seven times from Fajr to Isha, each kept as the raw string
 * from the JSON with no parsing. The annotations repeat the field names, which keeps the JSON keys
 * fixed even if a field is renamed.
 */
package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

public class TimingModel {
    @SerializedName("Fajr")
    private String Fajr;
    @SerializedName("Sunrise")
    private String Sunrise;
    @SerializedName("Dhuhr")
    private String Dhuhr;
    @SerializedName("Asr")
    private String Asr;
    @SerializedName("Sunset")
    private String Sunset;
    @SerializedName("Maghrib")
    private String Maghrib;
    @SerializedName("Isha")
    private String Isha;



    /**
     * All seven parameters are Strings, so swapping two in a call still compiles. The capitalised
     * field names differ from the lowercase parameters, which is why the assignments need no this.
     */
    public TimingModel(String fajr, String sunrise, String dhuhr, String asr, String sunset, String maghrib, String isha) {
        Fajr = fajr;
        Sunrise = sunrise;
        Dhuhr = dhuhr;
        Asr = asr;
        Sunset = sunset;
        Maghrib = maghrib;
        Isha = isha;
    }

    public String getFajr() {
        return Fajr;
    }

    public void setFajr(String fajr) {
        Fajr = fajr;
    }

    public String getSunrise() {
        return Sunrise;
    }

    public void setSunrise(String sunrise) {
        Sunrise = sunrise;
    }

    public String getDhuhr() {
        return Dhuhr;
    }

    public void setDhuhr(String dhuhr) {
        Dhuhr = dhuhr;
    }

    public String getAsr() {
        return Asr;
    }

    public void setAsr(String asr) {
        Asr = asr;
    }

    public String getSunset() {
        return Sunset;
    }

    public void setSunset(String sunset) {
        Sunset = sunset;
    }

    public String getMaghrib() {
        return Maghrib;
    }

    public void setMaghrib(String maghrib) {
        Maghrib = maghrib;
    }

    public String getIsha() {
        return Isha;
    }

    public void setIsha(String isha) {
        Isha = isha;
    }
}
