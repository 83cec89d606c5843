/*
 * Holds a sura's name and a duration, both as Strings, plus its number as an int.
 */
package com.dranonor.islamiclife.model;

public class SuraModel {
    /**
     * duration is kept as text, so any arithmetic on it needs parsing by the caller; the int
     * suraNumber can be compared numerically.
     */
    String sura,duration;

    int suraNumber;

    public SuraModel(String sura, String duration, int suraNumber) {
        this.sura = sura;
        this.duration = duration;
        this.suraNumber=suraNumber;
    }

    public String getSura() {
        return sura;
    }

    public void setSura(String sura) {
        this.sura = sura;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getSuraNumber() {
        return suraNumber;
    }

    public void setSuraNumber(int suraNumber) {
        this.suraNumber = suraNumber;
    }
}
