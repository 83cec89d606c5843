/*
 * Shows a Firestore hadith collection as an expandable list of ten volume groups, each holding a
 * list of chapter names. One fetch fills the shared map from the document's fields "a" through
 * "j". It then builds the title list from the map's keys and attaches CustomExpandableListAdapter.
 * A tapped chapter opens SahihBukhariDetailsActivity with the volume title, chapter name and the
 * two list positions, which that screen turns into a field key.
 */
package com.dranonor.islamiclife.activity.hadith;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.adapter.CustomExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class SahihBukhariActivity extends AppCompatActivity {
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    /**
     * A LinkedHashMap rather than a plain HashMap, because the group order on screen comes from
     * the key order here.
     */
    HashMap<String, List<String>> expandableListDetail = new LinkedHashMap<String, List<String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sahih_bukhari);

        MaterialToolbar toolbar = findViewById(R.id.sahih_bukhari_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        TextView textView = findViewById(R.id.sahih_bukhari_tv);
        textView.setText("Sahih Bukhari");

        expandableListView = findViewById(R.id.expandableListViewSahihBukhari);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("al hadis").document("sahih bukhari")
            .get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                // Each volume maps to one letter field: "a" gives Volume 1 and "j" gives Volume
                // 10.
                expandableListDetail.put("Volume 1", (List<String>) document.get("a"));
                expandableListDetail.put("Volume 2", (List<String>) document.get("b"));
                expandableListDetail.put("Volume 3", (List<String>) document.get("c"));
                expandableListDetail.put("Volume 4", (List<String>) document.get("d"));
                expandableListDetail.put("Volume 5", (List<String>) document.get("e"));
                expandableListDetail.put("Volume 6", (List<String>) document.get("f"));
                expandableListDetail.put("Volume 7", (List<String>) document.get("g"));
                expandableListDetail.put("Volume 8", (List<String>) document.get("h"));
                expandableListDetail.put("Volume 9", (List<String>) document.get("i"));
                expandableListDetail.put("Volume 10", (List<String>) document.get("j"));

                // The map keeps the order of the puts above, so the groups appear as Volume 1 to
                // Volume 10.
                expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());

                expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
                expandableListView.setAdapter(expandableListAdapter);
            }else {
                Log.e("TAG","get failed with ", task.getException());
            }
        });

        //This method is called when the child in any group is clicked:
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            Intent intent = new Intent(SahihBukhariActivity.this, SahihBukhariDetailsActivity.class);
            intent.putExtra("volume", expandableListTitle.get(groupPosition));
            intent.putExtra("chapter", expandableListDetail.get(expandableListTitle.get           (groupPosition)).get(childPosition));
            // The positions are sent as strings and joined as "group-child" on the detail screen,
            // so the second chapter of Volume 3 becomes the key "2-1".
            intent.putExtra("groupPosition", String.valueOf(groupPosition));
            intent.putExtra("childPosition", String.valueOf(childPosition));
            startActivity(intent);
            // Returning false reports the click as not handled, so the view's own child-click
            // handling is not skipped.
            return false;
        });
    }
}
