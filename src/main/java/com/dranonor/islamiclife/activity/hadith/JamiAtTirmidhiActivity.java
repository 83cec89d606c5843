/*
 * Lists the chapters of one hadith collection read from a Firestore document and opens a detail
 * screen for the tapped chapter. onCreate starts an asynchronous fetch. When it succeeds, the
 * array field of chapter names fills the list through JamiAtTirmidhiAdapter. A tap passes the
 * chapter text to JamiAtTirmidhiDetailsActivity, which uses it as a field name in the same
 * document.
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
import com.dranonor.islamiclife.adapter.JamiAtTirmidhiAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class JamiAtTirmidhiActivity extends AppCompatActivity {
    ListView listview;
    ArrayList values;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jami_at_tirmidhi);

        MaterialToolbar toolbar = findViewById(R.id.jami_at_tirmidhi_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView textView = findViewById(R.id.jami_at_tirmidhi_tv);
        textView.setText("Jami At-Tirmidhi");

        listview = findViewById(R.id.listView);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The list stays empty if the fetch fails, which is logged, or if the document does not
        // exist, which is not logged.
        db.collection("al hadis").document("jami at tirmidhi")
            .get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                if (document.exists()) {
                    values = (ArrayList) document.get("chapter of jami at tirmidhi");
                    // The adapter gets a copy, so values keeps the list exactly as read from the
                    // document.
                    ArrayList arrayList = new ArrayList(values);

                    JamiAtTirmidhiAdapter adapter = new JamiAtTirmidhiAdapter(this, android.R.layout.simple_list_item_1, arrayList);
                    listview.setAdapter(adapter);
                }
            }else {
                Log.e("TAG","get failed with ", task.getException());
            }
        });

        // Set before the data arrives; until the adapter is attached there are no items, so no tap
        // reaches this listener.
        listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(JamiAtTirmidhiActivity.this, JamiAtTirmidhiDetailsActivity.class);
            // The chapter text must match a field name in the document exactly, because the detail
            // screen looks the body up by that name.
            intent.putExtra("chapter", String.valueOf(parent.getItemAtPosition(position)));
            startActivity(intent);
        });
    }
}
