package com.lorretec;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * Holds the TV list that DispatchRunnable kind 14 scrolls; recyclerView stays null until a view is
 * set.
 */
public final class RecyclerHolder {
    public TvRecyclerView recyclerView;
}
