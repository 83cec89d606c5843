/*
 * ArrayAdapter of strings that reports each item's list index as its id. The ids come from a map
 * built at construction, and if two items are equal, both get the later index.
 */
package com.dranonor.islamiclife.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class JamiAtTirmidhiAdapter extends ArrayAdapter<String> {

	HashMap<String, Integer> mIdMap = new HashMap<>();

	public JamiAtTirmidhiAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
		super(context, textViewResourceId, objects);
		for (int i = 0; i < objects.size(); ++i) {
			mIdMap.put(objects.get(i), i);
		}
	}

	@Override
	public long getItemId(int position) {
		String item = getItem(position);
		return mIdMap.get(item);
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
}
