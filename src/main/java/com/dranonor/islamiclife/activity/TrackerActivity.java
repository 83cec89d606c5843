/*
 * Shows the tracker layout and nothing more; onCreate only sets the content view, with no toolbar
 * or listeners.
 */
package com.dranonor.islamiclife.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dranonor.islamiclife.R;

public class TrackerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker);
    }
}
