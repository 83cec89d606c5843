/*
 * Checks that NotePreviewActivity, given a calendar day in its "event" extra, shows the date as
 * its title and the day's note below it. A MyEventDay is written to a Parcel and read back before
 * it is shown. PlainDay is an EventDay with no note, and its note view stays empty.
 */
package com.dranonor.islamiclife.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.applandeo.materialcalendarview.EventDay;
import com.dranonor.islamiclife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** The note preview of a calendar day. */
@RunWith(RobolectricTestRunner.class)
public class NotePreviewActivityTest {

    /** A calendar day that carries no note. */
    static class PlainDay extends EventDay implements Parcelable {
        PlainDay(Calendar day) {
            super(day, R.drawable.qibla);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, since PlainDay is handed to the intent as it is and is never read back
         * from a parcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    private NotePreviewActivity preview(Parcelable event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePreviewActivity.class).putExtra("event", event);
        return Robolectric.buildActivity(NotePreviewActivity.class, intent).setup().get();
    }

    @Test
    public void aNoteShowsUnderItsDateAndAPlainDayShowsItsDateOnly() {
        // An English locale makes the month name in the title "March".
        Locale.setDefault(Locale.US);
        Calendar day = new GregorianCalendar(2026, Calendar.MARCH, 5);

        // The note goes through a parcel as an intent extra does between screens.
        Parcel parcel = Parcel.obtain();
        new MyEventDay(day, R.drawable.qibla, "Fast today").writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads from the first byte written.
        parcel.setDataPosition(0);
        NotePreviewActivity note = preview(MyEventDay.CREATOR.createFromParcel(parcel));
        assertEquals("05 March 2026", note.getSupportActionBar().getTitle().toString());
        assertEquals("Fast today", ((TextView) note.findViewById(R.id.note)).getText().toString());

        // For March 5, 2026 both titles read "05 March 2026"; only the note text differs.
        NotePreviewActivity plain = preview(new PlainDay(day));
        assertEquals("05 March 2026", plain.getSupportActionBar().getTitle().toString());
        assertEquals("", ((TextView) plain.findViewById(R.id.note)).getText().toString());
    }
}
