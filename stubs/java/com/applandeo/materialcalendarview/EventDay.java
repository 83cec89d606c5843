// Stand-in for com.applandeo:material-calendar-view's EventDay. The one version served here
// (1.9.2) makes EventDay a final Kotlin class, which MyEventDay cannot extend: this is the open
// class it extends, with the members it calls.
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar mDay;
    private final int mImageResource;

    public EventDay(Calendar day, int imageResource) {
        mDay = day;
        mImageResource = imageResource;
    }

    public Calendar getCalendar() {
        return mDay;
    }

    public int getImageResource() {
        return mImageResource;
    }
}
