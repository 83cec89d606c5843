/*
 * Gson target for the "gregorian" object: the date kept as the raw string from the JSON, plus a
 * nested "weekday" object, with no date parsing here.
 */
package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

public class GregorianModel {
    @SerializedName("date")
    private String date;
    @SerializedName("weekday")
    WeekdayModel weekdayModel;

    public GregorianModel(String date, WeekdayModel weekdayModel) {
        this.date = date;
        this.weekdayModel = weekdayModel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public WeekdayModel getWeekdayModel() {
        return weekdayModel;
    }

    public void setWeekdayModel(WeekdayModel weekdayModel) {
        this.weekdayModel = weekdayModel;
    }
}
