/*
 * Shows one dua. The title comes from the "dua" extra of the launching intent. The body comes from
 * the Firestore document data/duas, read from the field whose name equals that same extra. The
 * fetched value is HTML and is converted to styled text before it goes into the content view. A
 * failed read or a missing document is only logged.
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

public class DuaDetailsActivity extends AppCompatActivity {
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dua_details);
		Bundle bundle = getIntent().getExtras();
		MaterialToolbar toolbar = findViewById(R.id.dua_details_toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView duaTv = findViewById(R.id.dua_details_tv);
		// When the activity starts without extras, the title keeps the text from its layout.
		if (bundle != null) {
			duaTv.setText(bundle.getString("dua"));
		}
		TextView textView = findViewById(R.id.dua_details);
		FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
		DocumentReference docRef = firebaseFirestore.collection("data").document("duas");
		docRef.get().addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				DocumentSnapshot document = task.getResult();
				if (document.exists()) {
					// The same extra that supplies the title also selects which field of the duas
					// document is read.
					String code = document.get(bundle.getString("dua")).toString();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						textView.setText(Html.fromHtml(code, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
					} else {
						textView.setText(Html.fromHtml(code));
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
