// Stand-in for the TV RecyclerView library, which no registry serves: androidx's RecyclerView does the work.
package com.owen.tvrecyclerview.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {
    public TvRecyclerView(Context context) {
        super(context);
    }
}
