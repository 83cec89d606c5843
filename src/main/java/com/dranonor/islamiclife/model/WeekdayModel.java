package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "weekday" object of a gregorian date; only its English name is read.
 */
public class WeekdayModel {
    @SerializedName("en")
    private String en;

    public String getEn() {
        return en;
    }
}
