/*
 * Gson target for a "date" object: a display string under "readable" plus nested Gregorian and
 * Hijri objects. Gson fills fields by reflection and skips this constructor.
 */
package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

public class DateModel {
    @SerializedName("readable")
    private String readable;
    /**
     * Unlike readable, the two nested fields are package-private, so classes in this package can
     * reach them without the getters.
     */
    @SerializedName("gregorian")
    GregorianModel gregorianModel;
    @SerializedName("hijri")
    HijriModel hijriModel;

    public DateModel(String readable, GregorianModel gregorianModel, HijriModel hijriModel) {
        this.readable = readable;
        this.gregorianModel = gregorianModel;
        this.hijriModel = hijriModel;
    }

    public String getReadable() {
        return readable;
    }

    public void setReadable(String readable) {
        this.readable = readable;
    }

    public GregorianModel getGregorianModel() {
        return gregorianModel;
    }

    public void setGregorianModel(GregorianModel gregorianModel) {
        this.gregorianModel = gregorianModel;
    }

    public HijriModel getHijriModel() {
        return hijriModel;
    }

    public void setHijriModel(HijriModel hijriModel) {
        this.hijriModel = hijriModel;
    }
}
