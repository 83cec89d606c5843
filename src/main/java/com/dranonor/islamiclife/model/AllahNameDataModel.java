package com.dranonor.islamiclife.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the names answer: number, name, transliteration and the English meaning, which
 * lies in the nested "en" object.
 */
public class AllahNameDataModel {
    @SerializedName("number")
    private String number;
    @SerializedName("name")
    private String name;
    @SerializedName("transliteration")
    private String transliteration;
    @SerializedName("en")
    private English en;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getMeaning() {
        return en == null ? null : en.meaning;
    }

    private static class English {
        @SerializedName("meaning")
        String meaning;
    }
}
