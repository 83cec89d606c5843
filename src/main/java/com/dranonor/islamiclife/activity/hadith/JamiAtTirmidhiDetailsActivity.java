/*
 * Shows one chapter's text from the same Firestore document the chapter list reads. The chapter
 * name arrives as the "chapter" extra. It becomes the title and also names the field whose value
 * is fetched, rendered as HTML and placed in the body text view.
 */
package com.dranonor.islamiclife.activity.hadith;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dranonor.islamiclife.R;

import java.util.Objects;

public class JamiAtTirmidhiDetailsActivity extends AppCompatActivity{

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jami_at_tirmidhi_details);

        Bundle extras = getIntent().getExtras();

        MaterialToolbar toolbar = findViewById(R.id.jami_at_tirmidhi_details_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView titleTv = findViewById(R.id.jami_at_tirmidhi_details_tv);

        // All the work happens inside this check. When the activity is started without extras, the
        // title and body keep the layout's own text and no fetch is made.
        if(extras!=null) {
            titleTv.setText(extras.getString("chapter"));
            TextView textView = findViewById(R.id.jami_at_tirmidhi_details);

            FirebaseFirestore db = FirebaseFirestore.getInstance();
            db.collection("al hadis").document("jami at tirmidhi")
                .get().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        if (document.exists()) {
                            // The field value is turned into a string with toString, so it need
                            // not be stored as a string; its text is read as HTML markup.
                            String fetchText = document.get(extras.getString("chapter")).toString();

                            // From API 24, Html.fromHtml takes a mode flag; the single-argument
                            // form is the one available on older releases.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                textView.setText(Html.fromHtml(fetchText, Html.FROM_HTML_MODE_COMPACT));
                            } else {
                                textView.setText(Html.fromHtml(fetchText));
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
