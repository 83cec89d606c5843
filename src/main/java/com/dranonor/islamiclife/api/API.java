package com.dranonor.islamiclife.api;

/**
 * Addresses of the public Quran text API. The host is the system property
 * "islamiclife.quran.api" when set (e.g. a local server), else the public one.
 */
public class API {
    public static final String HOST = System.getProperty("islamiclife.quran.api", "https://api.quran.com/api/v4/");
    public static final String CHAPTER_LIST = HOST + "chapters";
    /** Takes the chapter number; 161 is a Bangla translation of the whole Quran. */
    public static final String BANGLA_TRANSLATION = HOST + "quran/translations/161?chapter_number=";
    /** Takes the chapter number. */
    public static final String SINGLE_CHAPTER = HOST + "quran/verses/imlaei?chapter_number=";
}
