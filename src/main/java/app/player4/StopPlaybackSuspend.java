/*
 * Runs as a coroutine block that resets a non-live clip's playback when the background flag
 * captured at construction is false. All inputs are captured at construction. create copies them
 * into a fresh instance, and invoke runs it at once without suspending.
 */
package app.player4;

import androidx.compose.runtime.MutableState;
import app.clip.player.ClipComposables;
import app.branetra.ClipModel;
import audio.focus.PlaybackSource;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StopPlaybackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isBackground;
    public final ClipModel playbackState;
    public final ExoPlayer player;
    public final CoroutineScope scope;
    public final MutableState isPlayingState;
    public final MutableState volumeState;
    public final MutableState stateFlow;

    public StopPlaybackSuspend(final boolean isBackground, final ClipModel playbackState, final ExoPlayer exoPlayer, final CoroutineScope coroutineScope, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final Continuation continuation) {
        super(2, continuation);
        this.isBackground = isBackground;
        this.playbackState = playbackState;
        this.player = exoPlayer;
        this.scope = coroutineScope;
        this.isPlayingState = mutableState;
        this.volumeState = mutableState2;
        this.stateFlow = mutableState3;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new StopPlaybackSuspend(this.isBackground, this.playbackState, this.player, this.scope, this.isPlayingState, this.volumeState, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((StopPlaybackSuspend) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // Both conditions must hold, so a background run or a live clip leaves the player and the
        // states untouched. For example, isBackground false with a live clip still does nothing.
        if (!this.isBackground && !this.playbackState.isLive()) {
            // restartJob receives the scope and the two states first, before the player is
            // touched.
            ClipComposables.restartJob(this.scope, this.isPlayingState, this.volumeState);
            // Seeking to 0 before stop leaves the stopped player at the start of the clip. The
            // shared state is set to PlaybackSource.NONE only after stop returns.
            this.player.seekTo(0L);
            this.player.stop();
            this.stateFlow.setValue(PlaybackSource.NONE);
        }
        return Unit.INSTANCE;
    }
}
