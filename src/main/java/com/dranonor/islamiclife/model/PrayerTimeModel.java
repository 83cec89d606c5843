/*
 * Pairs a prayer name with an int dif and carries no parsing annotations; the constructor takes
 * dif first, the reverse of the field order.
 */
package com.dranonor.islamiclife.model;

public class PrayerTimeModel {

    String prayerName;
    int dif;

    public PrayerTimeModel(int dif, String prayerName) {
        this.prayerName = prayerName;
        this.dif = dif;
    }

    public String getPrayerName() {
        return prayerName;
    }

    public void setPrayerName(String prayerName) {
        this.prayerName = prayerName;
    }

    public int getDif() {
        return dif;
    }

    public void setDif(int dif) {
        this.dif = dif;
    }
}
