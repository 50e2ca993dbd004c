/*
 * Shows search results as a scrolling list of plain text rows. onCreate puts a RecyclerView with a
 * vertical LinearLayoutManager on screen and binds it to the adapter. That adapter reads the
 * results list directly. showSearchResults changes that shared list and then tells the adapter to
 * redraw.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The search screen: a list of the search results.
 */
public class SearchActivity extends Activity {
    private final ArrayList<Object> results = new ArrayList<>();
    /**
     * The adapter keeps no copy of the data, so every change to results must be followed by a
     * notify call, as showSearchResults does.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        // Each row shows String.valueOf of its item, so a null entry appears as the text "null".
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(results.get(position)));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
    }

    /**
     * Puts results in the activity's list in place of the earlier ones.
     */
    public static void showSearchResults(SearchActivity activity, ArrayList results) {
        // Clearing first means the new results replace the old ones rather than being appended. An
        // empty list therefore leaves the screen with no rows.
        activity.results.clear();
        activity.results.addAll(results);
        activity.adapter.notifyDataSetChanged();
    }
}
