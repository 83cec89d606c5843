package com.dranonor.islamiclife;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the prayer-time API. The base address is the system property
 * "islamiclife.prayer.api" when set (e.g. a local server), else the public API.
 */
public class ApiClient {
    public static final String BASE_URL = "https://api.aladhan.com/v1/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("islamiclife.prayer.api", BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                // The screens touch their views in the callbacks: hand the answers to the main thread
                // on every runtime, not only where Retrofit detects Android.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
