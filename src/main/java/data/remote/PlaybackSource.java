package data.remote;

import kotlin.coroutines.Continuation;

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
    Object pausePlayback(@NotNull Continuation continuation);

    @Nullable
    Object playItem(@NotNull Continuation continuation);

    /**
     * Duration and position are plain ints; their unit is set by the implementation.
     */
    int playbackDuration();

    int playbackPosition();

    @Nullable
    Object queueItem(@NotNull Continuation continuation);

    @Nullable
    Object seekPlayback(@NotNull Continuation continuation);
}
