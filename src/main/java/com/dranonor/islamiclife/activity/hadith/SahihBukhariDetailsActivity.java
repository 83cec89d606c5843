/*
 * Shows one chapter of the volumes list, fetched from the same Firestore document. The title joins
 * the "volume" and "chapter" extras. The body field is looked up by a key built from the
 * "groupPosition" and "childPosition" extras, then rendered as HTML.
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

public class SahihBukhariDetailsActivity extends AppCompatActivity {
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahih_bukhari_details);

        Bundle extras = getIntent().getExtras();

        MaterialToolbar toolbar = findViewById(R.id.sahih_bukhari_details_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView textView = findViewById(R.id.sahih_bukhari_details_tv);

        if(extras!=null) {
            // Gives, for example, "Volume 1, " followed by the chapter name.
            textView.setText(extras.getString("volume")+", "+ extras.getString("chapter"));
        }

        TextView textView1 = findViewById(R.id.sahih_bukhari_details);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("al hadis").document("sahih bukhari")
            .get().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        // The key joins the zero-based positions with a hyphen, so group 0, child
                        // 3 reads the field "0-3". Because the key is positional, reordering the
                        // volume or chapter lists on the list screen changes which field is read.
                        String fetchText = document.get(extras.getString("groupPosition") + "-" + extras.getString("childPosition")).toString();

                        // API 24 and later take a mode flag; older releases use the
                        // single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            textView1.setText(Html.fromHtml(fetchText, Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            textView1.setText(Html.fromHtml(fetchText));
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
