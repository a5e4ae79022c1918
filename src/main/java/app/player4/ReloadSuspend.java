/*
 * Runs as a coroutine block that, when enabled, notifies a dispatcher and, if the player is also
 * marked ready, restarts a job and reloads the clip into the ExoPlayer. All inputs are captured at
 * construction. create copies them into a fresh instance, and invoke runs it at once without
 * suspending. The loading and error states go to ClipComposables.restartJob together with the
 * scope.
 */
package app.player4;

import androidx.compose.runtime.MutableState;
import app.clip.player.ClipComposables;
import app.branetra.ClipModel;
import app.player2.ClipOverlayConfig;
import app.player2.StoryPlayerManager;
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

public final class ReloadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final ClipModel playbackInfo;
    public final ClipOverlayConfig adLoader;
    public final MutableState isReady;
    public final CoroutineScope scope;
    public final MutableState isLoading;
    public final MutableState hasError;
    public final CategoryNameDispatcher onEnabled;
    public final boolean isEnabled;

    public ReloadSuspend(final boolean isEnabled, final CategoryNameDispatcher onEnabled, final ClipOverlayConfig adLoader, final ExoPlayer player, final ClipModel playbackInfo, final MutableState isReady, final CoroutineScope scope, final MutableState isLoading, final MutableState mutableState3, final Continuation continuation) {
        super(2, continuation);
        this.isEnabled = isEnabled;
        this.onEnabled = onEnabled;
        this.adLoader = adLoader;
        this.player = player;
        this.playbackInfo = playbackInfo;
        this.isReady = isReady;
        this.scope = scope;
        this.isLoading = isLoading;
        this.hasError = mutableState3;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new ReloadSuspend(this.isEnabled, this.onEnabled, this.adLoader, this.player, this.playbackInfo, this.isReady, this.scope, this.isLoading, this.hasError, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((ReloadSuspend) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);

        // onEnabled runs whenever the flag is true, even when the player is not ready, so it fires
        // on every enabled run.
        if (this.isEnabled) {
            this.onEnabled.invoke();
        }
        // isReady is unboxed, so it must hold a non-null Boolean whenever isEnabled is true. When
        // isEnabled is false, the && stops before isReady is read.
        if (this.isEnabled && (boolean) this.isReady.getValue()) {
            // restartJob runs before the reload. adLoader is then cast to StoryPlayerManager, so
            // any other ClipOverlayConfig throws ClassCastException. The clip's url and live flag
            // are read at call time.
            ClipComposables.restartJob(this.scope, this.isLoading, this.hasError);
            ((StoryPlayerManager) this.adLoader).resetAndLoad(this.player, this.playbackInfo.getUrl(), this.playbackInfo.isLive());
        }
        return Unit.INSTANCE;
    }
}
