package com.dranonor.islamiclife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.islamiclife.R;
import com.dranonor.islamiclife.model.AllahNameDBModel;

import java.util.ArrayList;

/**
 * Binds each AllahNameDBModel to one allah_name_list_item row. The index view shows the number
 * with a trailing dot, so number 1 shows as "1.". The list is held by reference, so later changes
 * to it appear only after a notify call.
 */
public class AllahNameListAdapter extends RecyclerView.Adapter<AllahNameListAdapter.ViewHolder> {
	private ArrayList<AllahNameDBModel> allahNameDBModels;

	public AllahNameListAdapter(ArrayList<AllahNameDBModel> allahNameDBModels) {
		this.allahNameDBModels = allahNameDBModels;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflate the custom layout
		View itemView = inflater.inflate(R.layout.allah_name_list_item, parent, false);

		// Return a new holder instance
		return new ViewHolder(itemView);
	}

	// Involves populating data into the item through holder
	@Override
	public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
		// Get the data model based on position

		AllahNameDBModel allahNameDBModel = allahNameDBModels.get(position);

		// Set item views based on your views and data model

		viewHolder.index.setText(allahNameDBModel.getNumber() + ".");
		// nameBan carries the transliteration and nameArabic the name itself.
		viewHolder.nameBan.setText(allahNameDBModel.getTransliteration());
		viewHolder.nameArabic.setText(allahNameDBModel.getName());
		viewHolder.nameMeaning.setText(allahNameDBModel.getMeaning());

	}

	@Override
	public int getItemCount() {
		return allahNameDBModels.size();
	}

	// Provide a direct reference to each of the views within a data item
	// Used to cache the views within the item layout for fast access
	public static class ViewHolder extends RecyclerView.ViewHolder {
		// Your holder should contain a member variable
		// for any view that will be set as you render a row

		public TextView index;
		public TextView nameBan;
		public TextView nameArabic;
		public TextView nameMeaning;

		// We also create a constructor that accepts the entire item row
		// and does the view lookups to find each subview

		public ViewHolder(@NonNull View itemView) {
			// Stores the itemView in a public final member variable that can be used
			// to access the context from any ViewHolder instance.
			super(itemView);

			// Each id must exist in allah_name_list_item. Otherwise the field stays null and
			// binding throws.
			index = itemView.findViewById(R.id.index);
			nameBan = itemView.findViewById(R.id.name_ban);
			nameArabic = itemView.findViewById(R.id.name_arabic);
			nameMeaning = itemView.findViewById(R.id.name_meaning);
		}
	}
}
