/*
 * Static adapters between calling conventions of LoadControl. Variants taking a PlayerId drop it
 * and forward to the same-named LoadControl method without one. Most variants without a PlayerId
 * throw IllegalStateException naming the method they stand for. The Parameters forms of
 * shouldStartPlayback and shouldContinueLoading unpack fields into positional calls, and two
 * deprecated variants forward after discarding the timeline and period id.
 * shouldContinuePreloading returns false after logging a warning.
 */
package com.lorretec;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public final class LoadControlHelper {
    @Deprecated
    public static void notifyTracksSelected(LoadControl loadControl, Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, Renderer[] rendererArr, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        // Timeline and period id are discarded; only renderers, track groups and selections reach
        // the three-argument onTracksSelected.
        loadControl.onTracksSelected(rendererArr, trackGroupArray, exoTrackSelectionArr);
    }

    @Deprecated
    public static long readBackBufferDurationUs(LoadControl loadControl) {
        // Throws whatever LoadControl is passed; callers must use the PlayerId overload.
        throw new IllegalStateException("getBackBufferDurationUs not implemented");
    }

    public static long readBackBufferDurationUs(LoadControl loadControl, PlayerId playerId) {
        // playerId is not used, so two different player ids get the same value from one
        // LoadControl.
        return loadControl.getBackBufferDurationUs();
    }

    @Deprecated
    public static void handlePrepared(LoadControl loadControl) {
        throw new IllegalStateException("onPrepared not implemented");
    }

    public static void handlePrepared(LoadControl loadControl, PlayerId playerId) {
        loadControl.onPrepared();
    }

    public static void handleReleased(LoadControl loadControl, PlayerId playerId) {
        loadControl.onReleased();
    }

    @Deprecated
    public static void handleReleased(LoadControl loadControl) {
        throw new IllegalStateException("onReleased not implemented");
    }

    @Deprecated
    public static void handleStopped(LoadControl loadControl) {
        throw new IllegalStateException("onStopped not implemented");
    }

    public static void handleStopped(LoadControl loadControl, PlayerId playerId) {
        loadControl.onStopped();
    }

    public static void handleTracksSelected(LoadControl loadControl, LoadControl.Parameters parameters, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        // Throws even though it is not deprecated, so the Parameters form has no working
        // track-selection path here.
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    @Deprecated
    public static void handleTracksSelected(LoadControl loadControl, PlayerId playerId, Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, Renderer[] rendererArr, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        // Only playerId is dropped; timeline and period id pass through to the five-argument
        // onTracksSelected.
        loadControl.onTracksSelected(timeline, mediaPeriodId, rendererArr, trackGroupArray, exoTrackSelectionArr);
    }

    @Deprecated
    public static void handleTracksSelected(LoadControl loadControl, Renderer[] rendererArr, TrackGroupArray trackGroupArray, ExoTrackSelection[] exoTrackSelectionArr) {
        throw new IllegalStateException("onTracksSelected not implemented");
    }

    public static boolean retainBackBufferFromKeyframe(LoadControl loadControl, PlayerId playerId) {
        return loadControl.retainBackBufferFromKeyframe();
    }

    @Deprecated
    public static boolean retainBackBufferFromKeyframe(LoadControl loadControl) {
        throw new IllegalStateException("retainBackBufferFromKeyframe not implemented");
    }

    public static boolean shouldStartPlayback(LoadControl loadControl, LoadControl.Parameters parameters) {
        // Six fields of parameters feed the timeline-aware overload; playbackPositionUs is not
        // used here.
        return loadControl.shouldStartPlayback(parameters.timeline, parameters.mediaPeriodId, parameters.bufferedDurationUs, parameters.playbackSpeed, parameters.rebuffering, parameters.targetLiveOffsetUs);
    }

    public static boolean shouldContinueLoading(LoadControl loadControl, LoadControl.Parameters parameters) {
        // Only position, buffered duration and speed are passed; timeline, period id, rebuffering
        // and live offset in parameters are ignored.
        return loadControl.shouldContinueLoading(parameters.playbackPositionUs, parameters.bufferedDurationUs, parameters.playbackSpeed);
    }

    @Deprecated
    public static boolean shouldContinueLoading(LoadControl loadControl, long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        throw new IllegalStateException("shouldContinueLoading not implemented");
    }

    @Deprecated
    public static boolean shouldStartPlayback(LoadControl loadControl, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        throw new IllegalStateException("shouldStartPlayback not implemented");
    }

    public static boolean shouldContinuePreloading(LoadControl loadControl, Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long bufferedDurationUs) {
        // Logs on every call and answers false without consulting loadControl, so preloading never
        // continues through this path.
        Log.w("LoadControl", "shouldContinuePreloading needs to be implemented when playlist preloading is enabled");
        return false;
    }

    @Deprecated
    public static boolean shouldStartPlayback(LoadControl loadControl, Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        // Timeline and period id are dropped before forwarding to the four-argument
        // shouldStartPlayback.
        return loadControl.shouldStartPlayback(bufferedDurationUs, playbackSpeed, rebuffering, targetLiveOffsetUs);
    }
}
