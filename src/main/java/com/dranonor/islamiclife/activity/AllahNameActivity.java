/*
 * Shows a list backed by a local table and uses the network only when that table is empty.
 * onCreate reads every stored row into names, which the adapter holds by reference; if nothing was
 * read, getAllahNames fetches the list, writes each entry both to the table and to names, and
 * refreshes the adapter once. Later starts then find the rows stored and make no request. A failed
 * fetch stores nothing, so the next start tries again.
 */
package com.dranonor.islamiclife.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dranonor.islamiclife.ApiClient;
import com.dranonor.islamiclife.ApiInterface;
import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.adapter.AllahNameListAdapter;
import com.dranonor.islamiclife.adapter.DatabaseHandler;
import com.dranonor.islamiclife.model.AllahNameDBModel;
import com.dranonor.islamiclife.model.AllahNameDataModel;
import com.dranonor.islamiclife.model.AllahNameModel;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the 99 names of Allah from the AllahName table. The first time, while the table is empty,
 * they are fetched from the prayer-time API and stored.
 */
public class AllahNameActivity extends AppCompatActivity {
    private static final String TAG = "allah_name_act";
    /**
     * Shared with the adapter by reference, so adding to it and notifying is enough to show new
     * rows.
     */
    private final ArrayList<AllahNameDBModel> names = new ArrayList<>();
    private AllahNameListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allah_name);

        MaterialToolbar toolbar = findViewById(R.id.allah_name_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        TextView textView = findViewById(R.id.allah_name_tv);
        textView.setText("99 Names of Allah");

        RecyclerView recyclerView = findViewById(R.id.allah_name_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows added by the loop below need no notify, because the list has not been laid out yet
        // when onCreate returns.
        adapter = new AllahNameListAdapter(names);
        recyclerView.setAdapter(adapter);

        DatabaseHandler db = new DatabaseHandler(this);
        // Columns come back as Number, Name, Transliteration, Meaning.
        Cursor cursor = db.getAllahName();
        while (cursor.moveToNext()) {
            names.add(new AllahNameDBModel(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        // Only an empty table triggers the request, so a table with even one row is shown as it is
        // and never refilled.
        if (names.isEmpty()) {
            getAllahNames(db);
        }
    }

    private void getAllahNames(DatabaseHandler db) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getAllahNames().enqueue(new Callback<AllahNameModel>() {
            @Override
            public void onResponse(@NonNull Call<AllahNameModel> call, @NonNull Response<AllahNameModel> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e(TAG, "getAllahNames: " + response.code());
                    return;
                }
                for (AllahNameDataModel data : response.body().getAllahNameDataModels()) {
                    AllahNameDBModel name = new AllahNameDBModel(data.getNumber(), data.getName(), data.getTransliteration(), data.getMeaning());
                    db.addAllahName(name);
                    names.add(name);
                }
                // One refresh after the whole batch, rather than one per inserted row.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<AllahNameModel> call, @NonNull Throwable t) {
                Log.e(TAG, "getAllahNames: " + t.getMessage());
            }
        });
    }
}
