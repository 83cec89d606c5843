/*
 * Displays the Roza page with a fixed heading and a body taken from the HTML string in the "code"
 * field of the Firestore document data/roza. That HTML is rendered as styled text once the
 * asynchronous read completes. Each onCreate issues its own read, including when a configuration
 * change recreates the activity.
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

public class RozaActivity extends AppCompatActivity {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_roza);
		MaterialToolbar toolbar = findViewById(R.id.roza_toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView rozaTv = findViewById(R.id.roza_tv);
		rozaTv.setText("Roza");
		TextView rozaContent = findViewById(R.id.roza_content);
		FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
		DocumentReference docRef = firebaseFirestore.collection("data").document("roza");
		docRef.get().addOnCompleteListener(task -> {
			// A failed task goes to the logging branch below and never touches the content view.
			if (task.isSuccessful()) {
				DocumentSnapshot document = task.getResult();
				if (document.exists()) {
					String code = document.get("code").toString();
					// The two-argument fromHtml is only available from API 24, and below that the
					// single-argument form is used.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						rozaContent.setText(Html.fromHtml(code, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
					} else {
						rozaContent.setText(Html.fromHtml(code));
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
