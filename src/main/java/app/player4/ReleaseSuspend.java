/*
 * Runs as a coroutine block that releases playback when the release flag captured at construction
 * is true, and does nothing otherwise. create copies the captured player, state and callback into
 * a fresh instance and ignores its first argument. invoke runs that instance at once without
 * suspending.
 */
package app.player4;

import androidx.compose.runtime.MutableState;
import audio.focus.PlaybackSource;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReleaseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState playbackState;
    public final ExoPlayer player;
    public final boolean isReleasing;
    public final Function0 onReleased;

    public ReleaseSuspend(final boolean isReleasing, final ExoPlayer player, final Function0 function0, final MutableState playbackState, final Continuation continuation) {
        super(2, continuation);
        this.isReleasing = isReleasing;
        this.player = player;
        this.onReleased = function0;
        this.playbackState = playbackState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new ReleaseSuspend(this.isReleasing, this.player, this.onReleased, this.playbackState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((ReleaseSuspend) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // The order matters. The player is stopped first, then the shared state is set to
        // PlaybackSource.NONE, and only then is onReleased called, so the callback sees a stopped
        // player and a cleared state. A false flag leaves the player, the state and the callback
        // untouched.
        if (this.isReleasing) {
            this.player.stop();
            this.playbackState.setValue(PlaybackSource.NONE);
            this.onReleased.invoke();
        }
        return Unit.INSTANCE;
    }
}
