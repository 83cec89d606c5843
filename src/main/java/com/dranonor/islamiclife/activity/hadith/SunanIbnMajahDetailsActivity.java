/*
 * Shows the full text of one Sunan Ibn Majah chapter. The "chapter" intent extra becomes the title
 * and also names the field read from the "sunan ibn majah" document in the "al hadis" Firestore
 * collection. The body text view stays empty until the asynchronous fetch finishes and that field
 * is rendered as HTML.
 */
package com.dranonor.islamiclife.activity.hadith;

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

public class SunanIbnMajahDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunan_ibn_majah_details);

        Bundle extras = getIntent().getExtras();

        MaterialToolbar toolbar = findViewById(R.id.sunan_ibn_majah_details_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView title = findViewById(R.id.sunan_ibn_majah_details_tv);
        // Without extras there is no chapter key, so no fetch is made and the title keeps whatever
        // the layout gives it.
        if (extras != null) {
            title.setText(extras.getString("chapter"));

            TextView textView = findViewById(R.id.sunan_ibn_majah_details);

            FirebaseFirestore db = FirebaseFirestore.getInstance();
            DocumentReference docRef = db.collection("al hadis").document("sunan ibn majah");
            // The completion listener runs on the main thread, so it can set the text view
            // directly.
            docRef.get().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        // The chapter extra must exactly match a field of the document; the value
                        // is turned into a string before parsing.
                        String doc = document.get(extras.getString("chapter")).toString();
                        // API 24 and up require a flags argument, and compact mode uses single
                        // line breaks between blocks; earlier releases only have the one-argument
                        // form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView.setText(Html.fromHtml(doc, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView.setText(Html.fromHtml(doc));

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
}
