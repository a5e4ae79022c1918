package data.remote;

import app.coroutines.SuspendLambda;
import app.domain.session.OnAppToForegroundContinuation;
import apptentive.EnoughAppOpenCountContinuation;
import apptentive.EnoughArticlesOpenCountContinuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Playback control. Title, state, duration and position are read synchronously; the actions
 * suspend.
 */
public interface PlaybackSource {
    @NotNull
    String currentTrackTitle();

    boolean isPlaying();

    @Nullable
    Object pausePlayback(@NotNull SuspendLambda continuation);

    @Nullable
    Object playItem(@NotNull EnoughAppOpenCountContinuation continuation);

    /**
     * Duration and position are plain ints; their unit is set by the implementation.
     */
    int playbackDuration();

    int playbackPosition();

    @Nullable
    Object queueItem(@NotNull OnAppToForegroundContinuation continuation);

    @Nullable
    Object seekPlayback(@NotNull EnoughArticlesOpenCountContinuation continuation);
}
