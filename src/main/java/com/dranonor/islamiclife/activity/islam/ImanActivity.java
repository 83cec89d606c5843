/*
 * Displays the Iman page with a fixed heading and a body fetched from the Firestore document
 * data/iman. The read is asynchronous, so the content view is filled only when the listener fires.
 * The "code" field is HTML and is rendered as styled text. A failed read or a missing document
 * leaves the content untouched and writes a debug log entry.
 */
package com.dranonor.islamiclife.activity.islam;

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

public class ImanActivity extends AppCompatActivity {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_iman);
		MaterialToolbar toolbar = findViewById(R.id.iman_toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView imanTv = findViewById(R.id.iman_tv);
		imanTv.setText("Iman");
		TextView imanContent = findViewById(R.id.iman_content);
		FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
		DocumentReference docRef = firebaseFirestore.collection("data").document("iman");
		docRef.get().addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				DocumentSnapshot document = task.getResult();
				// exists() is false when the read succeeded but no document is stored at
				// data/iman, and that case takes the else branch.
				if (document.exists()) {
					String code = document.get("code").toString();
					// The two-argument fromHtml exists only from API 24, so older devices use the
					// one-argument call.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						imanContent.setText(Html.fromHtml(code, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
					} else {
						imanContent.setText(Html.fromHtml(code));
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
