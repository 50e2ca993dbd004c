/*
 * Packs a numeric kind and two untyped operands into one Runnable, so many unrelated deferred
 * actions share a single class. run switches on kind and casts both operands to what that branch
 * expects. It then either calls a public listener or dispatcher method directly, or reaches a
 * private method of a library class by name through callPrivate. Kind 12 blocks the running thread
 * while parse work runs on the job's executor. The operands are final and set once in the
 * constructor, so a branch sees the values passed at creation.
 */
package com.lorretec;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.MultiInstanceInvalidationClient;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.github.tvbox.osc.parse.ParseJobNew;
import com.github.tvbox.osc.parse.Result;
import com.github.tvbox.osc.ui.activity.SearchActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; 0 through 14 each have their own case, and any other value,
     * negative included, takes the default detach branch.
     */
    public final int kind;
    /**
     * Operands are untyped and cast only inside run, so a wrong pairing surfaces as
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The cast to Object makes the View array a single varargs element; without it a
                // View[] would be taken as the whole argument array and spread into separate
                // arguments.
                callPrivate(ViewTransition.class, "lambda$applyTransition$0", (ViewTransition) this.first, (Object) (View[]) this.second);
                return;
            case 1:
                // A null target works only if the named method is static; Method.invoke on an
                // instance method with a null target throws NullPointerException.
                callPrivate(FragmentStrictMode.class, "handlePolicyViolation$lambda$1", null, (String) this.first, (Violation) this.second);
                return;
            case 2:
                callPrivate(SimpleBasePlayer.class, "lambda$updateStateForPendingOperation$62", (SimpleBasePlayer) this.first, (ListenableFuture) this.second);
                return;
            case 3:
                callPrivate(BackgroundThreadStateHandler.class, "lambda$updateStateAsync$1", (BackgroundThreadStateHandler) this.first, (Function) this.second);
                return;
            case 4:
                callPrivate(MediaMetricsListener.class, "lambda$finishCurrentSession$4", (MediaMetricsListener) this.first, (PlaybackMetrics) this.second);
                return;
            case 5:
                ((AudioRendererEventListener.EventDispatcher) this.first).audioSinkError((Exception) this.second);
                return;
            case 6:
                ((AudioSink.Listener) this.first).onAudioTrackReleased((AudioSink.AudioTrackConfig) this.second);
                return;
            case 7:
                // Roles are reversed here: first supplies the window index and media period id,
                // and second is the listener that receives them.
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                return;
            case 8:
                callPrivate(AdsMediaSource.class, "lambda$onChildSourceInfoRefreshed$2", (AdsMediaSource) this.first, (Timeline) this.second);
                return;
            case 9:
                callPrivate(BasePreloadManager.class, "lambda$onPreloadCompleted$2", (BasePreloadManager) this.first, (MediaSource) this.second);
                return;
            case 10:
                ((VideoRendererEventListener.EventDispatcher) this.first).enabled((DecoderCounters) this.second);
                return;
            case 11:
                ((MultiInstanceInvalidationClient) this.first).getInvalidationTracker().notifyObserversByTableNames((String[]) this.second);
                return;
            case 12:
                ParseJobNew job = (ParseJobNew) this.first;
                Result result = (Result) this.second;
                // Fails with NullPointerException before anything is submitted if no job was
                // given.
                Objects.requireNonNull(job);
                Future<?> future = null;
                try {
                    // Blocks the running thread for up to 15000 ms (15 s). On a timeout or an
                    // interrupt the submitted task is cancelled before failure is reported.
                    future = job.executor.submit(new ParseRunnable(5, job, result));
                    // A failure inside the task arrives as ExecutionException and an overrun as
                    // TimeoutException; both land in the catch below.
                    future.get(15000, TimeUnit.MILLISECONDS);
                    return;
                } catch (Throwable e) {
                    // future stays null when submit itself throws, for example when the executor
                    // rejects the task, so there is nothing to cancel.
                    if (future != null) {
                        future.cancel(true);
                    }
                    // Catching InterruptedException clears the thread's interrupt flag, so it is
                    // set again for code further up the stack.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    // Every failure path, whether timeout, interrupt, task error or rejection,
                    // ends in one onParseFailed call.
                    job.onParseFailed();
                    return;
                }
            case 13:
                SearchRequest request = (SearchRequest) this.first;
                ArrayList results = (ArrayList) this.second;
                SearchActivity.showSearchResults(request.activity, results);
                return;
            case 14:
                RecyclerHolder holder = (RecyclerHolder) this.first;
                IntHolder index = (IntHolder) this.second;
                NullChecks.checkNotNull(holder, "this$0");
                NullChecks.checkNotNull(index, "$index");
                TvRecyclerView tvRecyclerView = holder.recyclerView;
                // Without a recycler view the scroll is skipped and the task ends quietly.
                if (tvRecyclerView != null) {
                    tvRecyclerView.scrollToPosition(index.element);
                    return;
                }
                return;
            default:
                // First is the host being left and second is the data object told of that
                // detachment.
                UnownedUserDataHost host = (UnownedUserDataHost) this.first;
                ((UnownedUserData) this.second).onDetachedFromHost(host);
                return;
        }
    }

    /**
     * Runs owner's private step of that name on target (null for a static step), rethrowing what the
     * step throws.
     */
    private static void callPrivate(Class<?> owner, String name, Object target, Object... arguments) {
        try {
            // getDeclaredMethods lists owner's own private methods but not inherited ones; the
            // first name match wins, so with overloads the choice depends on the unspecified order
            // of that array.
            for (Method method : owner.getDeclaredMethods()) {
                if (method.getName().equals(name)) {
                    // Needed because the named methods are private; without it invoke throws
                    // IllegalAccessException, which becomes IllegalStateException below.
                    method.setAccessible(true);
                    method.invoke(target, arguments);
                    return;
                }
            }
            // Thrown inside the try so the ReflectiveOperationException clause wraps it; a missing
            // name therefore surfaces as IllegalStateException.
            throw new NoSuchMethodException(name);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unchecked causes and Errors are rethrown unchanged so callers see the step's own
            // failure; checked causes are wrapped at the end.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
