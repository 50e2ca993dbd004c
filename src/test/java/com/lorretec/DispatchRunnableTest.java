/*
 * Checks DispatchRunnable's kinds by running each one directly and watching its effect. Kind 5
 * forwards an audio sink error through a media3 EventDispatcher, kind 1 throws the violation it is
 * given, and a kind with no case of its own detaches user data from its host. Kind 12 hands a
 * parse result to the job's listener on the job's executor, and kind 14 scrolls the list in a
 * RecyclerHolder. Robolectric supplies the main looper and the views.
 */
package com.lorretec;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.parse.ParseJobNew;
import com.github.tvbox.osc.parse.Result;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void libraryKindsRunTheLibrarysStep() {
        List<Exception> heard = new ArrayList<>();
        AudioRendererEventListener listener = new AudioRendererEventListener() {
            @Override
            public void onAudioSinkError(Exception e) {
                heard.add(e);
            }
        };
        Looper main = Looper.getMainLooper();
        Exception error = new Exception("sink");
        new DispatchRunnable(5, new AudioRendererEventListener.EventDispatcher(new Handler(main), listener), error).run();
        // The dispatcher posts to a Handler on the main looper, so the listener hears nothing
        // until that looper is idled.
        shadowOf(main).idle();
        assertEquals(List.of(error), heard);

        Violation violation = new Violation(new Fragment(), "reused") { };
        // The test expects kind 1 to throw the same Violation object it was given, not a wrapper
        // around it.
        assertSame(violation, assertThrows(Violation.class, () -> new DispatchRunnable(1, "Screen", violation).run()));
    }

    @Test
    public void otherKindsDetachTheDataFromItsHost() {
        UnownedUserDataHost host = new UnownedUserDataHost();
        List<UnownedUserDataHost> detachedFrom = new ArrayList<>();
        UnownedUserData data = new UnownedUserData() {
            @Override
            public void onDetachedFromHost(UnownedUserDataHost from) {
                detachedFrom.add(from);
            }
        };
        // 99 has no case of its own here. The test expects it to detach data from host and leave
        // data releasable.
        new DispatchRunnable(99, host, data).run();
        assertEquals(List.of(host), detachedFrom);
        assertTrue(UnownedDataHelper.canBeReleased(data));
    }

    @Test(expected = ClassCastException.class)
    public void wrongArgumentTypeFails() {
        // The arguments are cast only when run executes, so a String where a dispatcher belongs
        // fails with ClassCastException at run time.
        new DispatchRunnable(5, "not a dispatcher", new Exception()).run();
    }

    @Test
    public void parseHandsTheResultOnFromTheExecutor() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Submitting Thread::currentThread returns the executor's single worker thread, which the
        // listener's thread is compared against below.
        Thread worker = executor.submit(Thread::currentThread).get();
        CompletableFuture<Thread> heardOn = new CompletableFuture<>();
        List<Result> heard = new ArrayList<>();
        ParseJobNew job = new ParseJobNew(executor, r -> { heard.add(r); heardOn.complete(Thread.currentThread()); });
        Result result = new Result();
        new DispatchRunnable(12, job, result).run();
        // heard is read as soon as run returns, which relies on the listener having already run by
        // then.
        assertEquals(List.of(result), heard);
        assertSame(worker, heardOn.get());

        executor.shutdown();
        heard.clear();
        // After shutdown the executor rejects new work. The test expects the job's failure path,
        // one null delivered to the listener, instead of a thrown rejection.
        new DispatchRunnable(12, job, result).run();
        assertEquals(1, heard.size());
        assertNull(heard.get(0));
    }

    @Test
    public void scrollKindScrollsTheHeldList() {
        RecyclerHolder holder = new RecyclerHolder();
        IntHolder index = new IntHolder();
        index.element = 7;
        // recyclerView is still null here, so kind 14 is expected to do nothing and not throw.
        new DispatchRunnable(14, holder, index).run();

        TvRecyclerView list = new TvRecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView item = new TextView(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 10));
                return new RecyclerView.ViewHolder(item) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            public int getItemCount() {
                return 50;
            }
        });
        holder.recyclerView = list;
        // The scroll is requested before the first layout, which then applies it. 50 rows of 10 px
        // in a 100 px high list show 10 rows, so row 7 can become the first visible one.
        new DispatchRunnable(14, holder, index).run();
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        assertEquals(7, layout.findFirstVisibleItemPosition());

        // With a null index, the test expects the failure message to name the parameter as $index.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new DispatchRunnable(14, holder, null).run());
        assertTrue(e.getMessage().contains("$index"));
    }
}
