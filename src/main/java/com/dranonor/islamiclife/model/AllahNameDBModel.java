/*
 * Immutable holder for one stored name. All four values, the number included, are strings set once
 * in the constructor and only read back through the getters.
 */
package com.dranonor.islamiclife.model;

/**
 * One row of the AllahName table.
 */
public class AllahNameDBModel {
    private final String number, name, transliteration, meaning;

    public AllahNameDBModel(String number, String name, String transliteration, String meaning) {
        this.number = number;
        this.name = name;
        this.transliteration = transliteration;
        this.meaning = meaning;
    }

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
        return meaning;
    }
}
