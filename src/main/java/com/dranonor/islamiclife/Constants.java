package com.dranonor.islamiclife;

import java.util.ArrayList;

/**
 * State shared by the Quran audio screen and its service.
 */
public class Constants {
    public static ArrayList<String> surahNames = new ArrayList<>();
    public static String selectedSurah;

    /**
     * Where the sura recordings lie, as &lt;host&gt;&lt;qari&gt;/&lt;suraNo&gt;.mp3: the system
     * property "islamiclife.audio.host" when set (e.g. a local server), else the public host.
     */
    public static String audioHost() {
        return System.getProperty("islamiclife.audio.host", "https://download.quranicaudio.com/quran/");
    }
}
