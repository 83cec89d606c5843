// Stand-in for the sunrise/sunset view library (com.github.tianma8023, not served here): a time
// of day as CustomSunView reads it.
package com.github.tianma8023.model;

public class Time {
    public int hour;
    public int minute;

    public Time(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** Minutes since midnight, e.g. 06:30 gives 390. */
    public int transformToMinutes() {
        return hour * 60 + minute;
    }
}
