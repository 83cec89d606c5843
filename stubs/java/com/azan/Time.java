// Stand-in for the Azan prayer-time library (com.azan, not served here): a time of day.
package com.azan;

import java.util.Locale;

public class Time {
    private final int hour, minute, second;

    Time(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public int getSecond() {
        return second;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
    }
}
