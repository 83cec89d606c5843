/*
 * Extends the calendar library's EventDay with a text note and makes it Parcelable, so it can be
 * put in an Intent. NotePreviewActivity reads such an extra under "event" to show the note.
 */
package com.dranonor.islamiclife.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.applandeo.materialcalendarview.EventDay;

import java.util.Calendar;

public class MyEventDay extends EventDay implements Parcelable {

    private String mNote;

    MyEventDay(Calendar day, int imageResource, String note) {
        super(day, imageResource);
        mNote = note;
    }

    String getNote() {
        return mNote;
    }

    /**
     * Fields are read in the same order writeToParcel writes them: calendar, image resource, then
     * note. Changing one order without the other breaks the restore.
     */
    private MyEventDay(Parcel in) {
        super((Calendar) in.readSerializable(), in.readInt());

        mNote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(getCalendar());
        dest.writeInt(getImageResource());

        dest.writeString(mNote);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MyEventDay> CREATOR = new Creator<MyEventDay>() {
        @Override
        public MyEventDay createFromParcel(Parcel in) {
            return new MyEventDay(in);
        }

        @Override
        public MyEventDay[] newArray(int size) {
            return new MyEventDay[size];
        }
    };
}
