package com.dranonor.islamiclife;

import com.dranonor.islamiclife.model.AllahNameModel;
import com.dranonor.islamiclife.model.CalendarModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls of the prayer-time API.
 */
public interface ApiInterface {

    /** One month of prayer times at a place; month counts from 1. */
    @GET("calendar")
    Call<CalendarModel> getCalendar(@Query("latitude") String latitude, @Query("longitude") String longitude,
                                    @Query("method") int method, @Query("school") int school,
                                    @Query("month") int month, @Query("year") int year);

    /** The 99 names of Allah. */
    @GET("asmaAlHusna")
    Call<AllahNameModel> getAllahNames();
}
