/*
 * Shows Quran chapters in a RecyclerView and filters them by name. The list handed in is the one
 * displayed, and the filter rewrites it in place. A copy taken at construction keeps the full set
 * to search. Row taps are forwarded as positions to the supplied listener.
 */
package com.dranonor.islamiclife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.islamiclife.databinding.SampleQuranChapterBinding;
import com.dranonor.islamiclife.model.QuranChapterModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class QuranChapterAdapter extends RecyclerView.Adapter<QuranChapterAdapter.MyViewHolder> implements Filterable {

	private ArrayList<QuranChapterModel> chapterList;
	private ArrayList<QuranChapterModel> chapterListFilter;
	private Context context;
	private MyClickLister myClickLister;

	// Creating a constructor
	public QuranChapterAdapter(ArrayList<QuranChapterModel> chapterList, Context context, MyClickLister myClickLister) {
		this.chapterList = chapterList;
		this.context = context;
		this.myClickLister = myClickLister;
		// This copy is a snapshot of the full list, so later changes to the caller's list are not
		// seen by filtering.
		this.chapterListFilter = new ArrayList<>(chapterList);
	}

	@NonNull
	@NotNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
		return new MyViewHolder(SampleQuranChapterBinding.inflate(LayoutInflater.from(context), parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {
		QuranChapterModel model = chapterList.get(position);
		holder.sampleQuranChapterBinding.chapterNumber.setText(model.getChapter_number());
		holder.sampleQuranChapterBinding.chapterName.setText(model.getChapter_name());
		holder.sampleQuranChapterBinding.chapterNameArabic.setText(model.getChapter_name_arabic());
		holder.sampleQuranChapterBinding.chapterMeaning.setText(model.getChapter_meaning());

		// The position is captured when the row is bound, and after a filter it indexes the
		// filtered list, not the original one.
		holder.itemView.setOnClickListener(v -> {
			myClickLister.onItemClickLister(position);
		});
	}

	@Override
	public int getItemCount() {
		return chapterList.size();
	}

	@Override
	public Filter getFilter() {
		return chapterFilter;
	}

	private Filter chapterFilter = new Filter() {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			ArrayList<QuranChapterModel> filterdList = new ArrayList<>();
			// A null or empty query restores every chapter from the snapshot.
			if (constraint == null || constraint.length() == 0) {
				filterdList.addAll(chapterListFilter);
			} else {
				// Matching is a case-insensitive substring test on the chapter name only, so "fat"
				// keeps any name containing "Fat", and the Arabic name and meaning are never
				// searched.
				String filterPattern = constraint.toString().toLowerCase().trim();

				for (QuranChapterModel item : chapterListFilter) {
					if (item.getChapter_name().toLowerCase().contains(filterPattern)) {
						filterdList.add(item);
					}
				}
			}
			FilterResults results = new FilterResults();
			results.values = filterdList;
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Clearing and refilling this list also changes the caller's list, because it is the
			// same object, and notifyDataSetChanged then rebinds every row.
			chapterList.clear();
			chapterList.addAll((List) results.values);
			notifyDataSetChanged();
		}
	};

	public interface MyClickLister {
		void onItemClickLister(int position);
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder {

		private SampleQuranChapterBinding sampleQuranChapterBinding;

		public MyViewHolder(@NonNull @NotNull SampleQuranChapterBinding sampleQuranChapterBinding) {
			super(sampleQuranChapterBinding.getRoot());
			this.sampleQuranChapterBinding = sampleQuranChapterBinding;
		}
	}
}
