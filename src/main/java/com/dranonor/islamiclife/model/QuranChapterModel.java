/*
 * Holds one chapter's number, name, Arabic name and meaning, all as Strings set through the
 * constructor, with a getter and setter for each.
 */
package com.dranonor.islamiclife.model;

public class QuranChapterModel {

    /**
     * The number is a String, so sorting or comparing these values is textual: "10" orders before
     * "2". The four constructor parameters are all Strings, so a swapped argument still compiles.
     */
    String chapter_number,chapter_name,chapter_name_arabic,chapter_meaning;

    public QuranChapterModel(String chapter_number, String chapter_name, String chapter_name_arabic, String chapter_meaning) {
        this.chapter_number = chapter_number;
        this.chapter_name = chapter_name;
        this.chapter_name_arabic = chapter_name_arabic;
        this.chapter_meaning = chapter_meaning;
    }

    public String getChapter_number() {
        return chapter_number;
    }

    public void setChapter_number(String chapter_number) {
        this.chapter_number = chapter_number;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getChapter_name_arabic() {
        return chapter_name_arabic;
    }

    public void setChapter_name_arabic(String chapter_name_arabic) {
        this.chapter_name_arabic = chapter_name_arabic;
    }

    public String getChapter_meaning() {
        return chapter_meaning;
    }

    public void setChapter_meaning(String chapter_meaning) {
        this.chapter_meaning = chapter_meaning;
    }
}
