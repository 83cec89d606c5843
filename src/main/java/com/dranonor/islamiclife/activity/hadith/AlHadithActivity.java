/*
 * Shows a menu of six hadith collections as images and opens the matching list screen when one is
 * tapped. All six image views share this activity as their click listener, and onClick picks the
 * target activity by the tapped view's id. Each target is started with a plain intent that carries
 * no extras.
 */
package com.dranonor.islamiclife.activity.hadith;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.R;

import java.util.Objects;

/**
 * Implementing View.OnClickListener lets one method serve all six images instead of one lambda per
 * view.
 */
public class AlHadithActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView sahihBukhari, sahihMuslim, sunanIbnMajah, sunanAbuDawud, jamiAtTirmidhi, sunanAnNasai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_al_hadith);

        MaterialToolbar toolbar = findViewById(R.id.al_hadith_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView alHadithTv = findViewById(R.id.al_hadith_tv);
        alHadithTv.setText("Al Hadith");

        sahihBukhari = findViewById(R.id.sahih_bukhari);
        sahihMuslim = findViewById(R.id.sahih_muslim);
        sunanIbnMajah = findViewById(R.id.sunan_ibn_majah);
        sunanAbuDawud = findViewById(R.id.sunan_abu_dawud);
        jamiAtTirmidhi = findViewById(R.id.jami_at_tirmidhi);
        sunanAnNasai = findViewById(R.id.sunan_an_nasai);

        // Only these six views are routed to onClick; an image added to the layout needs both a
        // registration here and a case below.
        sahihBukhari.setOnClickListener(this);
        sahihMuslim.setOnClickListener(this);
        sunanIbnMajah.setOnClickListener(this);
        sunanAbuDawud.setOnClickListener(this);
        jamiAtTirmidhi.setOnClickListener(this);
        sunanAnNasai.setOnClickListener(this);
    }

    /**
     * Each registered view has its own case, so the default branch runs only if some other view is
     * given this listener.
     */
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sahih_bukhari:
                // The intent names an explicit class, so the target must be declared in the app
                // manifest to start.
                Intent sahihBukhari = new Intent(AlHadithActivity.this, SahihBukhariActivity.class);
                startActivity(sahihBukhari);
                break;
            case R.id.sahih_muslim:
                Intent sahihMuslim = new Intent(AlHadithActivity.this, SahihMuslimActivity.class);
                startActivity(sahihMuslim);
                break;
            case R.id.sunan_ibn_majah:
                Intent sunanIbnMajah = new Intent(AlHadithActivity.this, SunanIbnMajahActivity.class);
                startActivity(sunanIbnMajah);
                break;
            case R.id.sunan_abu_dawud:
                Intent sunanAbuDawud = new Intent(AlHadithActivity.this, SunanAbuDawudActivity.class);
                startActivity(sunanAbuDawud);
                break;
            case R.id.jami_at_tirmidhi:
                Intent jamiAtTirmidhi = new Intent(AlHadithActivity.this, JamiAtTirmidhiActivity.class);
                startActivity(jamiAtTirmidhi);
                break;
            case R.id.sunan_an_nasai:
                Intent sunanAnNasai = new Intent(AlHadithActivity.this, SunanAnNasaiActivity.class);
                startActivity(sunanAnNasai);
                break;
            default:
                break;
        }
    }
}
