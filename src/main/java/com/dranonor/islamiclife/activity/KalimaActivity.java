package com.dranonor.islamiclife.activity;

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

/**
 * Shows the kalima text, which is the "code" field of data/kalima rendered as HTML into kalima_content.
 */
public class KalimaActivity extends AppCompatActivity {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kalima);
		MaterialToolbar toolbar = findViewById(R.id.kalima_toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView kalimaTv = findViewById(R.id.kalima_tv);
		kalimaTv.setText("Kalima");
		TextView kalimaContent = findViewById(R.id.kalima_content);
		FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
		DocumentReference docRef = firebaseFirestore.collection("data").document("kalima");
		// Reads once per onCreate. A failed read or a missing document only logs, and kalima_content
		// stays as laid out.
		docRef.get().addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				DocumentSnapshot document = task.getResult();
				if (document.exists()) {
					String code = document.get("code").toString();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						// LEGACY is 0, so the combined flags equal COMPACT. The two-argument
						// fromHtml needs API 24.
						kalimaContent.setText(Html.fromHtml(code, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
					} else {
						kalimaContent.setText(Html.fromHtml(code));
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
