/*
 * Shows a calendar entry passed as the "event" parcelable extra. The entry's date becomes the
 * toolbar title, and for MyEventDay entries the note is shown in the text view.
 */
package com.dranonor.islamiclife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applandeo.materialcalendarview.EventDay;
import com.dranonor.islamiclife.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Show Note
 */
public class NotePreviewActivity extends AppCompatActivity {

    /**
     * Pattern gives a two-digit day, the full month name and a four-digit year, with the month
     * name in the device's default locale.
     */
    public static String getFormattedDate(Date date) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_preview);

        Intent intent = getIntent();
        TextView note = findViewById(R.id.note);

        if (intent != null) {
            Parcelable parcelable = intent.getParcelableExtra("event");

            // MyEventDay is tested first because it is also an EventDay. In the reverse order the
            // plain branch would catch it and the note would never be shown.
            if (parcelable instanceof MyEventDay) {
                MyEventDay eventDay = (MyEventDay) parcelable;
                getSupportActionBar().setTitle(getFormattedDate(eventDay.getCalendar().getTime()));
                note.setText(eventDay.getNote());

            } else if (parcelable instanceof EventDay) {
                EventDay eventDay = (EventDay) parcelable;
                getSupportActionBar().setTitle(getFormattedDate(eventDay.getCalendar().getTime()));
            }
        }
    }
}
