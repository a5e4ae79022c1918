/*
 * Decides whether an ad clip should play or pause and reports the decision to two listeners: the
 * native ad's player-action callback, when one exists, and a PlaybackStateListener. Each run reads
 * the current lifecycle state from the shared MutableState and combines it with the foreground
 * flag captured at construction. create copies all captured values into a fresh instance, and
 * invoke runs that instance at once without suspending.
 */
package app.player4;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import com.torsano.domain.ads.entities.StorytellerPlayerAction;
import com.torsano.domain.entities.ads.StandardAdMetaData;
import com.torsano.domain.entities.ads.StorytellerStandardAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A coroutine that handles the play and pause state changes.
 * It checks if the lifecycle state is at least `RESUMED` and if the ad is in foreground.
 */
public final class PlayPauseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isForeground;
    public final PlaybackStateListener onPlayStateChanged;
    public final MutableState lifecycleState;
    public final StandardAdMetaData adData;
    public final StringCallbackLambda adCallbacks;

    public PlayPauseSuspend(final boolean isForeground, final StringCallbackLambda stringCallbackLambda, final StandardAdMetaData standardAdMetaData, final PlaybackStateListener playbackState, final MutableState mutableState, final Continuation continuation) {
        super(2, continuation);
        this.isForeground = isForeground;
        this.adCallbacks = stringCallbackLambda;
        this.adData = standardAdMetaData;
        this.onPlayStateChanged = playbackState;
        this.lifecycleState = mutableState;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new PlayPauseSuspend(this.isForeground, this.adCallbacks, this.adData, this.onPlayStateChanged, this.lifecycleState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((PlayPauseSuspend) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        // Casts the stored value to Lifecycle.State, so the MutableState must hold one. For
        // example, isForeground true with state STARTED gives false here and takes the pause
        // branch, while RESUMED plays.
        final boolean atLeast = ((Lifecycle.State) this.lifecycleState.getValue()).isAtLeast(Lifecycle.State.RESUMED);
        if (this.isForeground && atLeast) {
            // adCallbacks runs only on the play path, before the ad is told to play and before
            // PLAYING is reported.
            this.adCallbacks.invoke();
            // adData is dereferenced without a check, so it must not be null. Only the native ad
            // and its callback may be missing.
            final StorytellerStandardAd.NativeStandardAd nativeAd = this.adData.getNativeAd();
            if (nativeAd != null) {
                final Function1<StorytellerPlayerAction, Unit> onPlayerAction = nativeAd.getOnPlayerAction();
                if (onPlayerAction != null) {
                    onPlayerAction.invoke(StorytellerPlayerAction.Play.INSTANCE);
                }
            }
            this.onPlayStateChanged.invoke(PlaybackState.PLAYING);
        } else {
            // The pause path always reports PAUSED, even when there is no native ad or callback,
            // and sends Pause with true.
            final StorytellerStandardAd.NativeStandardAd nativeAd2 = this.adData.getNativeAd();
            if (nativeAd2 != null) {
                final Function1<StorytellerPlayerAction, Unit> onPlayerAction2 = nativeAd2.getOnPlayerAction();
                if (onPlayerAction2 != null) {
                    onPlayerAction2.invoke(new StorytellerPlayerAction.Pause(true));
                }
            }
            this.onPlayStateChanged.invoke(PlaybackState.PAUSED);
        }
        return Unit.INSTANCE;
    }
}
