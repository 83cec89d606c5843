/*
 * Shows every verse of one chapter, each with its Bangla translation. The chapter number from the
 * intent is appended to two API URLs, and both requests share one Volley queue. The translations
 * are fetched first into translationList, and only after they parse are the verses fetched. Each
 * verse is paired with the translation at the same index. Rows appear as allAyatList fills,
 * because the adapter is bound to that list from the start.
 */
package com.dranonor.islamiclife.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dranonor.islamiclife.adapter.SingleChapterAdapter;
import com.dranonor.islamiclife.api.API;
import com.dranonor.islamiclife.databinding.ActivitySingleChapterBinding;
import com.dranonor.islamiclife.model.SingleChapterModel;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleChapterActivity extends AppCompatActivity {
    private static final String TAG = "single_chapter";
    private SingleChapterAdapter adapter;
    private ArrayList<SingleChapterModel> allAyatList = new ArrayList<>();
    private ArrayList<String> translationList = new ArrayList<>();
    private String chapterNumber;
    // One queue for both requests of this screen, stopped when it closes.
    private RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySingleChapterBinding binding = ActivitySingleChapterBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Appended directly to both request URLs; the chapter list sends it under this key.
        chapterNumber = getIntent().getStringExtra("chapter_number");

        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("chapter_name"));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object that getAllAyat fills later, so notifying it is
        // enough to show new rows.
        adapter = new SingleChapterAdapter(SingleChapterActivity.this, allAyatList);
        binding.recyclerView.setAdapter(adapter);

        queue = Volley.newRequestQueue(this);
        getTranslations();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so no further requests from this screen are
        // processed after it closes.
        queue.stop();
        super.onDestroy();
    }


    /**
     * get Only Bangla Translation
     */
    private void getTranslations() {
        // Expects a "translations" array whose items each carry "text", stored in response order.
        StringRequest request = new StringRequest(Request.Method.GET, API.BANGLA_TRANSLATION + chapterNumber, response -> {
            Log.d(TAG, "onResponse: trans_list: " + response);
            try {
                JSONObject object = new JSONObject(response);
                JSONArray transArray = object.getJSONArray("translations");

                for (int i = 0; i < transArray.length(); i++) {
                    JSONObject object1 = transArray.getJSONObject(i);
                    String text = object1.getString("text");
                    translationList.add(text);
                }

                // Verses are requested only after the translations have parsed, because each verse
                // reads translationList by index. If parsing fails, no verses are requested.
                getAllAyat();
            } catch (JSONException e) {
                Log.d(TAG, "getTranslation: catch_error_transList: " + e.getMessage());
            }

        }, error -> {
            Log.d(TAG, "onErrorResponse: volley_error: " + error.getMessage());
        });

        queue.add(request);
    }


    /**
     * Get all ayat + translation
     */
    private void getAllAyat() {
        StringRequest request = new StringRequest(Request.Method.GET, API.SINGLE_CHAPTER + chapterNumber, response -> {
            Log.d(TAG, "onResponse: single_chapter_res: " + response);

            try {
                JSONObject object = new JSONObject(response);
                JSONArray versesArray = object.getJSONArray("verses");

                for (int i = 0; i < versesArray.length(); i++) {
                    JSONObject object1 = versesArray.getJSONObject(i);

                    String arabicText = object1.getString("text_imlaei");
                    String verseKey = object1.getString("verse_key");


                    // The verse number is i + 1, so the first verse is "1". If there are fewer
                    // translations than verses, get(i) throws, the catch below ends the loop, and
                    // the earlier verses stay shown.
                    SingleChapterModel model = new SingleChapterModel(
                            String.valueOf(i + 1),
                            arabicText,
                            translationList.get(i),
                            verseKey);

                    allAyatList.add(model);
                    // Notified after each verse, so the list grows row by row as it is parsed.
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "onErrorResponse: exception_in_catch: " + e.getMessage());
            }

        }, error -> {
            Log.d(TAG, "onErrorResponse: volley_error: " + error.getMessage());
        });

        queue.add(request);
    }

}
