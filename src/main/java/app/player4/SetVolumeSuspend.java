/*
 * Runs as a coroutine block that sets an ExoPlayer's volume from a mute flag captured at
 * construction: 0 when muted and 1 otherwise, with nothing in between. It completes without
 * suspending.
 */
package app.player4;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetVolumeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final boolean isMuted;


    public SetVolumeSuspend(final ExoPlayer player, final boolean isMuted, final Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.isMuted = isMuted;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new SetVolumeSuspend(this.player, this.isMuted, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // Builds the fresh instance directly instead of going through create, with the same
        // result. The first argument is ignored either way, and the second must be a Continuation.
        return new SetVolumeSuspend(this.player, this.isMuted, (Continuation) o1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        this.player.setVolume(this.isMuted ? 0.0f : 1.0f);
        return Unit.INSTANCE;
    }
}
