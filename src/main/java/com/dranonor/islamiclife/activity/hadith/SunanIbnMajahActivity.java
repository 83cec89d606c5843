/*
 * Lists the chapters of Sunan Ibn Majah and opens one on tap. onCreate sets up the toolbar, then
 * fetches the "sunan ibn majah" document from the "al hadis" Firestore collection and, on success,
 * fills the list from its "chapter of sunan ibn majah" array. A tapped row's text goes as the
 * "chapter" extra to SunanIbnMajahDetailsActivity, which reads the field of that name from the
 * same document, so each title in the array must also be a field name there.
 */
package com.dranonor.islamiclife.activity.hadith;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.adapter.SahihMuslimAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class SunanIbnMajahActivity extends AppCompatActivity {

    ListView listview;
    /**
     * Chapter titles taken from the document, kept raw; null until a fetch succeeds.
     */
    ArrayList values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunan_ibn_majah);

        MaterialToolbar toolbar = findViewById(R.id.sunan_ibn_majah_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView title = findViewById(R.id.sunan_ibn_majah_tv);
        title.setText("Sunan Ibn Majah");

        listview = findViewById(R.id.listView);


        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference docRef = db.collection("al hadis").document("sunan ibn majah");
        // This callback runs on the main thread once the read finishes, which may be well after
        // onCreate returns.
        docRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                // A missing document leaves the list empty without any log entry.
                if (document.exists()) {
                    values = (ArrayList) document.get("chapter of sunan ibn majah");

                    // Firestore hands the array back as a List; the adapter receives its own copy.
                    ArrayList arrayList = new ArrayList(values);

                    SahihMuslimAdapter adapter = new SahihMuslimAdapter( SunanIbnMajahActivity.this,
                            android.R.layout.simple_list_item_1, arrayList);
                    // Binds the Adapter to the ListView
                    listview.setAdapter(adapter);

                }
            } else {
                Log.e("TAG", "get failed with ", task.getException());
            }
        });

        // Registered before the data loads; with no adapter there are no rows, so a click cannot
        // arrive before the fetch fills the list.
        listview.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(SunanIbnMajahActivity.this, SunanIbnMajahDetailsActivity.class);
            // A row reading "X" opens the details screen with chapter "X", which then reads field
            // "X" of the same document.
            intent.putExtra("chapter", String.valueOf(adapterView.getItemAtPosition(i)));
            startActivity(intent);
        });
    }
}
