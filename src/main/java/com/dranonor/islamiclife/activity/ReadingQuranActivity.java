/*
 * Lists the Quran's chapters and lets the user search and open one. One Volley GET to
 * API.CHAPTER_LIST returns JSON, which is parsed into QuranChapterModel items in chapterList and
 * shown through QuranChapterAdapter. Tapping a row opens SingleChapterActivity with that chapter's
 * name and number. Typing in the search box runs the adapter's filter; it does nothing until the
 * first chapter has been parsed and an adapter exists.
 */
package com.dranonor.islamiclife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dranonor.islamiclife.adapter.QuranChapterAdapter;
import com.dranonor.islamiclife.api.API;
import com.dranonor.islamiclife.databinding.ActivityReadingQuranBinding;
import com.dranonor.islamiclife.model.QuranChapterModel;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReadingQuranActivity extends AppCompatActivity {
    private static final String TAG = "quran_list_act";
    private QuranChapterAdapter adapter;
    private ArrayList<QuranChapterModel> chapterList = new ArrayList<>();
    private ActivityReadingQuranBinding binding;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate; only setContentView needs it, and that
        // comes after.
        binding = ActivityReadingQuranBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();
        super.onCreate(savedInstanceState);
        setContentView(view);

        // Keeps the keyboard hidden on start, so it does not open for the search field by itself.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Al-Quran");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ReadingQuranActivity.this));
        getAllQuranChapter();
        binding.searchEditText.addTextChangedListener(textWatcher);
    }

    private void getAllQuranChapter() {
        StringRequest request = new StringRequest(Request.Method.GET, API.CHAPTER_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: quran_res: " + response);

                try {
                    // Expected shape: a "chapters" array whose items have "id", "name_simple",
                    // "name_arabic" and a "translated_name" object holding "name".
                    JSONObject object = new JSONObject(response);
                    JSONArray jsonArray = object.getJSONArray("chapters");


                    // Each pass adds one chapter and sets a new adapter over the shared
                    // chapterList. The adapter set on the last pass is the one the search filter
                    // uses.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object1 = jsonArray.getJSONObject(i);
                        String chapterNumber = object1.getString("id");
                        String chapterName = object1.getString("name_simple");
                        String arabicChapterName = object1.getString("name_arabic");

                        JSONObject translationObject = object1.getJSONObject("translated_name");
                        String translatedName = translationObject.getString("name");

                        QuranChapterModel chapterModel = new QuranChapterModel(chapterNumber, chapterName,
                                arabicChapterName, translatedName);

                        chapterList.add(chapterModel);
                        // The click handler sends "chapter_name" and "chapter_number", which
                        // SingleChapterActivity reads to build its title and request URLs.
                        adapter = new QuranChapterAdapter(chapterList, ReadingQuranActivity.this, position -> {
                            intent = new Intent(ReadingQuranActivity.this, SingleChapterActivity.class);
                            intent.putExtra("chapter_name", chapterList.get(position).getChapter_name());
                            intent.putExtra("chapter_number", chapterList.get(position).getChapter_number());
                            startActivity(intent);
                        });

                        binding.recyclerView.setAdapter(adapter);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d(TAG, "onErrorResponse: exception_in_catch: " + e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorResponse: volley_error: " + error.getMessage());
            }
        });

        // A new request queue is created for this single request.
        Volley.newRequestQueue(this).add(request);
    }


    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The adapter is null until the response yields a chapter, so earlier keystrokes are
            // ignored.
            if (adapter != null) {
                adapter.getFilter().filter(s);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


}
