/*
 * Lists the five daily prayers by name and opens a details screen for the tapped one. The click
 * handler passes two extras: "namaj" holds the 1-based position as text and "namaj_name" holds the
 * displayed label. For example, tapping Fajr sends "1" and tapping Isha sends "5".
 */
package com.dranonor.islamiclife.activity.islam;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.activity.NamajDetailsActivity;
import com.dranonor.islamiclife.adapter.SahihMuslimAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class NamajActivity extends AppCompatActivity {
	ListView listview;
	String[] values;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_namaj);
		Toolbar toolbar = findViewById(R.id.namaj_toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		TextView namajTv = findViewById(R.id.namaj_tv);
		namajTv.setText("Namaj");
		listview = findViewById(R.id.namaj_list_view);

		// Order matters here, because each entry's index plus one becomes the "namaj" extra, so
		// reordering changes which details are requested.
		values = new String[]{"Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"};

		ArrayList<String> list = new ArrayList<>(Arrays.asList(values));

		// The adapter uses each row's index in this list as its stable id.
		SahihMuslimAdapter adapter = new SahihMuslimAdapter(this, android.R.layout.simple_list_item_1, list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener((parent, view, position, id) -> {
			Intent intent = new Intent(this, NamajDetailsActivity.class);
			intent.putExtra("namaj", String.valueOf(position + 1));
			intent.putExtra("namaj_name", String.valueOf(parent.getItemAtPosition(position)));
			startActivity(intent);
		});
	}
}
