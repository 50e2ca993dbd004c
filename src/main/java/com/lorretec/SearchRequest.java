package com.lorretec;

import com.github.tvbox.osc.ui.activity.SearchActivity;

/**
 * A search whose results are shown on activity.
 */
public final class SearchRequest {
    public final SearchActivity activity;

    public SearchRequest(SearchActivity activity) {
        this.activity = activity;
    }
}
