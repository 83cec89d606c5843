/*
 * Lists the chapters of the Sahih Muslim collection from a Firestore document and opens
 * SahihMuslimDetailsActivity for a tapped chapter. The chapter names come from the document's
 * "chapter of sahih muslim" array field. Once the asynchronous fetch succeeds, they are copied
 * into a new list for SahihMuslimAdapter.
 */
package com.dranonor.islamiclife.activity.hadith;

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
import com.dranonor.islamiclife.adapter.SahihMuslimAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SahihMuslimActivity extends AppCompatActivity {
    ListView listview;
    ArrayList values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sahih_muslim);

        MaterialToolbar toolbar = findViewById(R.id.sahih_muslim_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView textView = findViewById(R.id.sahih_muslim_tv);
        textView.setText("Sahih Muslim");

        listview = findViewById(R.id.listView);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // A failed fetch is logged; a missing document leaves the list empty without a log.
        db.collection("al hadis").document("sahih muslim")
            .get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document.exists()) {
                    values = (ArrayList) document.get("chapter of sahih muslim");
                    // The adapter gets a copy, so values keeps the list as read from the document.
                    ArrayList arrayList = new ArrayList(values);

                    SahihMuslimAdapter adapter = new SahihMuslimAdapter(this, android.R.layout.simple_list_item_1, arrayList);
                    listview.setAdapter(adapter);
                }
            }else {
                Log.e("TAG","get failed with ", task.getException());
            }
        });

        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(SahihMuslimActivity.this, SahihMuslimDetailsActivity.class);
            // The chapter is passed as the "chapter" extra through String.valueOf, so an item that
            // is not a string still gives text.
            intent.putExtra("chapter", String.valueOf(parent.getItemAtPosition(position)));
            startActivity(intent);
        });
    }
}
