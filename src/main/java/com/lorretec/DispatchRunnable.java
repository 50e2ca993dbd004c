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
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.github.tvbox.osc.parse.ParseJobNew;
import com.github.tvbox.osc.parse.Result;
import com.github.tvbox.osc.ui.activity.SearchActivity;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.chromium.base.UnownedUserData;
import org.chromium.base.UnownedUserDataHost;

/**
 * One Runnable for many deferred calls. kind picks the call, and first and second are cast to that
 * call's argument types at run time.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments are not checked here. A type that does not match kind fails with
     * ClassCastException only when run is called.
     */
    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ViewTransition.OooO00o((ViewTransition) this.first, (View[]) this.second);
                return;
            case 1:
                FragmentStrictMode.OooO0O0((String) this.first, (Violation) this.second);
                return;
            case 2:
                SimpleBasePlayer.OooOOOo((SimpleBasePlayer) this.first, (State) this.second);
                return;
            case 3:
                BackgroundThreadStateHandler.OooO00o((BackgroundThreadStateHandler) this.first, (StateCallback) this.second);
                return;
            case 4:
                MediaMetricsListener.OooO0O0((MediaMetricsListener) this.first, (PlaybackMetrics) this.second);
                return;
            case 5:
                AudioRendererEventListener.EventDispatcher.OooOO0((AudioRendererEventListener.EventDispatcher) this.first, (Exception) this.second);
                return;
            case 6:
                DefaultAudioSink.OooO00o((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            case 7:
                DrmSessionEventListener.EventDispatcher.OooO0Oo((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second);
                return;
            case 8:
                AdsMediaSource.OooO0OO((AdsMediaSource) this.first, (Timeline) this.second);
                return;
            case 9:
                BasePreloadManager.OooO00o((BasePreloadManager) this.first, (MediaSource) this.second);
                return;
            case 10:
                VideoRendererEventListener.EventDispatcher.OooO0Oo((VideoRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                return;
            case 11:
                MultiInstanceInvalidationClient$callback$1.OooO00o((MultiInstanceInvalidationClient) this.first, (String[]) this.second);
                return;
            case 12:
                ParseJobNew pjn = (ParseJobNew) this.first;
                Result result = (Result) this.second;
                // Throws NullPointerException here if the job is null, before anything is
                // submitted.
                pjn.getClass();
                try {
                    // Blocks the running thread for up to 15000 ms (15 s). A timeout does not
                    // cancel the submitted task, so it may keep running after failure is reported.
                    pjn.executor.submit(new ParseRunnable(5, pjn, result)).get(15000, TimeUnit.MILLISECONDS);
                    return;
                } catch (Throwable e) {
                    pjn.onParseFailed();
                    return;
                }
            case 13:
                // The results are shown on the activity carried by the request.
                SearchRequest request = (SearchRequest) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                SearchActivity.showSearchResults(request.activity, arrayList);
                return;
            case 14:
                RecyclerHolder holder = (RecyclerHolder) this.first;
                IntHolder index = (IntHolder) this.second;
                int flags = RecyclerHolder.flags;
                NullChecks.checkNotNull(holder, "this$0");
                NullChecks.checkNotNull(index, "$index");
                TvRecyclerView tvRecyclerView = holder.recyclerView;
                // Without a recycler view nothing scrolls, and the call just returns.
                if (tvRecyclerView != null) {
                    tvRecyclerView.scrollToPosition(index.element);
                    return;
                }
                return;
            // Any kind outside 0 to 14 falls through to this call.
            default:
                UnownedUserDataHost.OooO00o((UnownedUserDataHost) this.first, (UnownedUserData) this.second);
                return;
        }
    }
}
