package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the month calendar call: one DataModel a day in the "data" array.
 */
public class CalendarModel {
    @SerializedName("data")
    private List<DataModel> dataModels;

    public List<DataModel> getDataModels() {
        return dataModels;
    }
}
