/*
 * Wraps one private SharedPreferences file with a getter and a setter per key. Setters write with
 * apply, so a new value is read back at once from memory while the disk write goes on in the
 * background. A key never stored reads as its default instead of null.
 */
package com.dranonor.islamiclife;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the app keeps between starts, in the "session" preferences. Numbers are kept as decimal
 * strings, except the tasbih count, which is kept as an int.
 */
public class SessionManager {
    private static final String PREFERENCES = "session";
    private static final String LAT = "lat";
    private static final String LNG = "lng";
    private static final String LIVE_MAKKAH_URL = "liveMakkahUrl";
    private static final String TASBIH_SUB_TOTAL = "tasbihSubTotal";
    private static final String TASBIH_TOTAL = "tasbihTotal";
    private static final String TASBIH_COUNT = "tasbihCount";

    /**
     * Looked up on each call; the framework caches the file per name, so repeated calls share one
     * instance.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Values are stored exactly as given, with no check that they parse as numbers.
     */
    private static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** "0" until a location is stored, so the screens that parse it still start. */
    public static String getLat(Context context) {
        return preferences(context).getString(LAT, "0");
    }

    public static void putLat(Context context, String lat) {
        put(context, LAT, lat);
    }

    public static String getLng(Context context) {
        return preferences(context).getString(LNG, "0");
    }

    public static void putLng(Context context, String lng) {
        put(context, LNG, lng);
    }

    public static String getLiveMakkahUrl(Context context) {
        return preferences(context).getString(LIVE_MAKKAH_URL, "");
    }

    /**
     * Stores whatever string is passed under the live Makkah key, and getLiveMakkahUrl returns it
     * unchanged.
     */
    public static void putLiveMakkahUrl(Context context, String videoId) {
        put(context, LIVE_MAKKAH_URL, videoId);
    }

    public static String getTasbihSubTotal(Context context) {
        return preferences(context).getString(TASBIH_SUB_TOTAL, "0");
    }

    public static void putTasbihSubTotal(Context context, String subTotal) {
        put(context, TASBIH_SUB_TOTAL, subTotal);
    }

    public static String getTasbihTotal(Context context) {
        return preferences(context).getString(TASBIH_TOTAL, "0");
    }

    public static void putTasbihTotal(Context context, String total) {
        put(context, TASBIH_TOTAL, total);
    }

    /** The count as text for setText, "0" until set. */
    public static String getTasbihCount(Context context) {
        // The key holds an int, so it must stay read with getInt; reading it with getString would
        // throw ClassCastException.
        return String.valueOf(preferences(context).getInt(TASBIH_COUNT, 0));
    }

    public static void putTasbihCount(Context context, int count) {
        preferences(context).edit().putInt(TASBIH_COUNT, count).apply();
    }
}
