// Stand-in for the Azan prayer-time library (com.azan, not served here): a calendar day.
package com.azan.astrologicalCalc;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class SimpleDate {
    private final int year, month, day;

    public SimpleDate(GregorianCalendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return year;
    }

    /** 1 for January. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
