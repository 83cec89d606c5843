/*
 * Gson target for the "hijri" object: the raw date string and a nested "month" object, each
 * matched to its JSON key through the annotations.
 */
package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

public class HijriModel {
    @SerializedName("date")
    private String date;
    @SerializedName("month")
    MonthModel monthModel;

    public HijriModel(String date, MonthModel monthModel) {
        this.date = date;
        this.monthModel = monthModel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public MonthModel getMonthModel() {
        return monthModel;
    }

    public void setMonthModel(MonthModel monthModel) {
        this.monthModel = monthModel;
    }
}
