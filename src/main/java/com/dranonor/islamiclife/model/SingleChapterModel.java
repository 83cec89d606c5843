package com.dranonor.islamiclife.model;

/**
 * One verse row with four String fields. verse_key is kept as text, not split or parsed.
 */
public class SingleChapterModel {
    String volume,ayat,translation,verse_key;


    /**
     * Order is volume, ayat, translation, verse_key. All are Strings, so the compiler will not
     * catch a swap.
     */
    public SingleChapterModel(String volume, String ayat, String translation, String verse_key) {
        this.volume = volume;
        this.ayat = ayat;
        this.translation = translation;
        this.verse_key = verse_key;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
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
