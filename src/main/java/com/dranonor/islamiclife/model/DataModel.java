/*
 * Pairs the "timings" and "date" objects of one Gson-parsed entry, so a caller reaches the prayer
 * times and the date through one object; an absent key leaves its field null.
 */
package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

public class DataModel {
    @SerializedName("timings")
    private TimingModel timingModel;
    @SerializedName("date")
    private DateModel dateModel;

    public DataModel(TimingModel timingModel, DateModel dateModel) {
        this.timingModel = timingModel;
        this.dateModel = dateModel;
    }

    public TimingModel getTimingModel() {
        return timingModel;
    }

    public void setTimingModel(TimingModel timingModel) {
        this.timingModel = timingModel;
    }

    public DateModel getDateModel() {
        return dateModel;
    }

    public void setDateModel(DateModel dateModel) {
        this.dateModel = dateModel;
    }
}
