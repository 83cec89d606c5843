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
 * Shows one topic's text, the "code" field of data/&lt;document&gt; rendered as HTML into
 * topic_content, under the topic's title. KalimaActivity and HelpActivity name their topic.
 */
public abstract class TopicActivity extends AppCompatActivity {
	private final String document;
	private final String title;

	TopicActivity (String document, String title) {
		this.document = document;
		this.title = title;
	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_topic);
		MaterialToolbar toolbar = findViewById(R.id.topic_toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView titleTv = findViewById(R.id.topic_tv);
		titleTv.setText(title);
		TextView topicContent = findViewById(R.id.topic_content);
		FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
		DocumentReference docRef = firebaseFirestore.collection("data").document(document);
		// Reads once per onCreate. A failed read or a missing document only logs, and
		// topic_content stays as laid out.
		docRef.get().addOnCompleteListener(task -> {
			if (task.isSuccessful()) {
				DocumentSnapshot snapshot = task.getResult();
				if (snapshot.exists()) {
					String code = snapshot.get("code").toString();
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						topicContent.setText(Html.fromHtml(code, Html.FROM_HTML_MODE_COMPACT));
					} else {
						topicContent.setText(Html.fromHtml(code));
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
