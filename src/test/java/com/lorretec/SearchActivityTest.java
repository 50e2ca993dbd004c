/*
 * Launches the app's launcher activity under Robolectric and checks that it is SearchActivity. It
 * then changes the results list through DispatchRunnable kind 13 with a SearchRequest and counts
 * the rows drawn after each layout pass.
 */
package com.lorretec;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Test
    public void startsAndShowsSearchResults() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SearchActivity.class.getName(), launch.getComponent().getClassName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, launch).setup().get();
        // onCreate sets the RecyclerView as the content view, so it is the first child of
        // android.R.id.content.
        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        SearchRequest request = new SearchRequest(activity);

        new DispatchRunnable(13, request, new ArrayList<>(List.of("first", "second"))).run();
        // RecyclerView adds child views only during a layout pass, so each change is followed by a
        // measure and layout before the rows are counted.
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());

        // Sending an empty list is expected to remove the earlier rows, not keep them.
        new DispatchRunnable(13, request, new ArrayList<>()).run();
        layout(list);
        assertEquals(0, list.getChildCount());
    }

    private static void layout(View view) {
        // A fixed 400 by 800 size gives every row room to be laid out and counted.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 800);
    }
}
