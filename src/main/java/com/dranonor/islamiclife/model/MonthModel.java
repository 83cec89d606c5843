package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "month" object of a hijri date; only its English name is read.
 */
public class MonthModel {
    @SerializedName("en")
    private String en;

    public String getEn() {
        return en;
    }
}
