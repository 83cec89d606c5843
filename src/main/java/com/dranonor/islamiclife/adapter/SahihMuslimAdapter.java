/*
 * String ArrayAdapter whose row ids are each item's index in the constructor list. The ids are
 * looked up by value through a map filled once at construction, which lets it report stable ids.
 * Equal strings share the last index.
 */
package com.dranonor.islamiclife.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SahihMuslimAdapter  extends ArrayAdapter<String> {
    HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

    public SahihMuslimAdapter(Context context, int textViewResourceId,
                            ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        for (int i = 0; i < objects.size(); ++i) {
            mIdMap.put(objects.get(i), i);
        }
    }

    @Override
    public long getItemId (int position) {
        String item = getItem(position);
        return mIdMap.get(item);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
