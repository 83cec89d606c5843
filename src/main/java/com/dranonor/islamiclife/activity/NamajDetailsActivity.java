/*
 * Shows one prayer's explanation: the title comes from the "namaj_name" extra, and the body is
 * HTML loaded from Firestore. The "namaj" extra picks which field of document "namaj" in
 * collection "data" is rendered.
 */
package com.dranonor.islamiclife.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dranonor.islamiclife.R;

import java.util.Objects;

public class NamajDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_namaj_details);

        MaterialToolbar toolbar = findViewById(R.id.namaj_details_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView namaj_name_tv = findViewById(R.id.namaj_tv);
        TextView namaj_details_tv = findViewById(R.id.namaj_details_content);

        Intent intent = getIntent();
        // This value is used as the field name inside the Firestore document, not shown as text.
        String namaj = intent.getStringExtra("namaj");
        namaj_name_tv.setText(intent.getStringExtra("namaj_name"));


        FirebaseFirestore db = FirebaseFirestore.getInstance();
        DocumentReference docRef = db.collection("data").document("namaj");
        // The read is asynchronous, so the body text stays empty until it completes. On failure or
        // a missing document only a log line is written.
        docRef.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();

                if (document.exists()) {
                    String html = document.get(namaj).toString();

                    // From API 24 onward the two-argument fromHtml with compact mode is used;
                    // older devices fall back to the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        namaj_details_tv.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        namaj_details_tv.setText(Html.fromHtml(html));
                    }
                } else {
                    Log.d("TAG", "No such document");
                }
            } else {
                Log.d("TAG", "get failed with ", task.getException());
            }
        });




    }
}
