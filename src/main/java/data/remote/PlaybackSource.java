/*
 * Playback contract that mixes synchronous queries (track title, playing flag, duration and
 * position) with suspending commands. playItem and seekPlayback complete with an Integer and lack
 * @Nullable, while pausePlayback and queueItem complete with Unit.
 */
package data.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaybackSource {
    @NotNull
    String currentTrackTitle();

    boolean isPlaying();

    @Nullable
    Object pausePlayback(@NotNull Continuation<? super Unit> continuation);

    Object playItem(@NotNull Continuation<? super Integer> continuation);

    int playbackDuration();

    int playbackPosition();

    @Nullable
    Object queueItem(@NotNull Continuation<? super Unit> continuation);

    Object seekPlayback(@NotNull Continuation<? super Integer> continuation);
}
