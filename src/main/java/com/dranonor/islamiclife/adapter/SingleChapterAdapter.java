/*
 * Binds a list of verse models to RecyclerView rows built from sample_single_chapter. Each row's
 * four text views are found once when its holder is created and refilled on every bind, so
 * scrolling reuses rows without looking views up again.
 */
package com.dranonor.islamiclife.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.model.SingleChapterModel;

import java.util.ArrayList;

/**
 * One row a verse: its number, Arabic text, translation and verse key. The list is held by
 * reference, so verses added to it show after a notify call.
 */
public class SingleChapterAdapter extends RecyclerView.Adapter<SingleChapterAdapter.ViewHolder> {
    private final Context context;
    /**
     * Not copied; the caller owns it and must notify after changing it, or the row count and the
     * shown rows fall out of step.
     */
    private final ArrayList<SingleChapterModel> ayatList;

    public SingleChapterAdapter(Context context, ArrayList<SingleChapterModel> ayatList) {
        this.context = context;
        this.ayatList = ayatList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.sample_single_chapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is set on each bind, so a reused row keeps nothing from the verse it showed
        // before.
        SingleChapterModel model = ayatList.get(position);
        holder.ayatNumber.setText(model.getAyatNumber());
        holder.ayat.setText(model.getAyat());
        // Translations carry footnote markup, which is shown as text.
        holder.translation.setText(Html.fromHtml(model.getTranslation(), Html.FROM_HTML_MODE_COMPACT));
        holder.verseKey.setText(model.getVerse_key());
    }

    @Override
    public int getItemCount() {
        // Read from the live list, so it reflects additions at once.
        return ayatList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ayatNumber, ayat, translation, verseKey;

        /**
         * Each id must exist in sample_single_chapter; a missing one leaves a null field that
         * fails when a row is bound.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ayatNumber = itemView.findViewById(R.id.ayat_number);
            ayat = itemView.findViewById(R.id.ayat);
            translation = itemView.findViewById(R.id.translation);
            verseKey = itemView.findViewById(R.id.verse_key);
        }
    }
}
