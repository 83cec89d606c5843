/*
 * Holds one verse entry as four Strings, namely its number, text, translation and verse key, with
 * a getter and setter for each.
 */
package com.dranonor.islamiclife.model;

public class SingleChapterModel {
    /**
     * Package-private, so classes in this package can read and write these directly, bypassing the
     * setters.
     */
    String ayatNumber,ayat,translation,verse_key;


    /**
     * Order is ayatNumber, ayat, translation, verse_key. All are Strings, so the compiler will not
     * catch a swap.
     */
    public SingleChapterModel(String ayatNumber, String ayat, String translation, String verse_key) {
        this.ayatNumber = ayatNumber;
        this.ayat = ayat;
        this.translation = translation;
        this.verse_key = verse_key;
    }

    public String getAyatNumber() {
        return ayatNumber;
    }

    public void setAyatNumber(String ayatNumber) {
        this.ayatNumber = ayatNumber;
    }

    public String getAyat() {
        return ayat;
    }

    public void setAyat(String ayat) {
        this.ayat = ayat;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getVerse_key() {
        return verse_key;
    }

    public void setVerse_key(String verse_key) {
        this.verse_key = verse_key;
    }
}
