/*
 * Fills a list of dua names from one Firestore document and opens a detail screen for the tapped
 * name. The field names are read once per onCreate, sorted and handed to the list adapter; the tap
 * handler passes the tapped item's text to DuaDetailsActivity as the "dua" extra.
 */
package com.dranonor.islamiclife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.activity.islam.DuaDetailsActivity;
import com.dranonor.islamiclife.adapter.SahihMuslimAdapter;

import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeSet;

/**
 * Lists the duas, which are the field names of data/duas in sorted order. Tapping one opens its
 * text, stored under that name.
 */
public class DuasActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas);

        MaterialToolbar toolbar = findViewById(R.id.duas_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView textView = findViewById(R.id.duas_tv);
        textView.setText("Duas");

        ListView listview = findViewById(R.id.duas_list_view);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("data").document("duas").get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document.exists()) {
                    // Keys are already unique, so the TreeSet only sorts, in case-sensitive String
                    // order: "Travel", "Eating" and "after food" come out as "Eating", "Travel",
                    // "after food".
                    ArrayList<String> duas = new ArrayList<>(new TreeSet<>(document.getData().keySet()));
                    listview.setAdapter(new SahihMuslimAdapter(this, android.R.layout.simple_list_item_1, duas));
                }
            } else {
                // A failed read, or a missing document above, leaves the list without an adapter,
                // so it shows no rows.
                Log.e("TAG", "get failed with ", task.getException());
            }
        });

        // Set before the data arrives; it can only fire once rows exist.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(DuasActivity.this, DuaDetailsActivity.class);
            intent.putExtra("dua", String.valueOf(parent.getItemAtPosition(position)));
            startActivity(intent);
        });
    }
}
