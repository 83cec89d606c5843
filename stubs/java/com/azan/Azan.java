// Stand-in for the Azan prayer-time library (com.azan, not served here): the astronomy is
// com.batoulapps.adhan's; the times are given in the Location's offset.
package com.azan;

import com.azan.astrologicalCalc.Location;
import com.azan.astrologicalCalc.SimpleDate;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Date;

public class Azan {
    /** Imsaak, the end of the pre-dawn meal, is taken as this many minutes before fajr. */
    private static final int IMSAAK_MINUTES = 10;

    private final Location location;
    private final Method method;

    public Azan(Location location, Method method) {
        this.location = location;
        this.method = method;
    }

    public AzanTimes getPrayerTimes(SimpleDate date) {
        PrayerTimes times = times(date);
        return new AzanTimes(toTime(times.fajr), toTime(times.sunrise), toTime(times.dhuhr), toTime(times.asr),
                toTime(times.maghrib), toTime(times.isha));
    }

    public Time getImsaak(SimpleDate date) {
        return toTime(new Date(times(date).fajr.getTime() - IMSAAK_MINUTES * 60_000L));
    }

    private PrayerTimes times(SimpleDate date) {
        return new PrayerTimes(new Coordinates(location.getLatitude(), location.getLongitude()),
                new DateComponents(date.getYear(), date.getMonth(), date.getDay()), method.parameters());
    }

    private Time toTime(Date instant) {
        long offsetSeconds = Math.round((location.getGmtDiff() + location.getDst()) * 3600);
        int seconds = (int) Math.floorMod(instant.getTime() / 1000 + offsetSeconds, 86_400L);
        return new Time(seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
