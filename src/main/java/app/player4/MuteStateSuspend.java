/*
 * Runs as a two-argument coroutine block that applies a new mute flag to a clip's view model.
 * create makes a fresh copy bound to a continuation and stores the Boolean first argument in it,
 * and invoke runs that copy at once. invokeSuspend writes the flag into the shared uiState, then
 * tells the clip's native ad, if any, through its player-action callback. It completes without
 * suspending.
 */
package app.player4;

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
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MuteStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipViewModel viewModel;
    public boolean muted;

    /**
     * Triggered when the mute flag has changed.
     */
    public MuteStateSuspend(final ClipViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        final MuteStateSuspend muteStateSuspend = new MuteStateSuspend(this.viewModel, continuation);
        // Unboxes the first argument, so a non-Boolean value throws ClassCastException and null
        // throws NullPointerException. The constructor alone leaves muted false.
        muteStateSuspend.muted = (boolean) o;
        return muteStateSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((MuteStateSuspend) create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final boolean muted = this.muted;
        final MutableStateFlow uiState = this.viewModel.uiState;
        Object compareValue;
        // Re-reads and retries until compareAndSet succeeds, so a change that another writer makes
        // to uiState between the read and the write is not overwritten. The copy carries the muted
        // flag.
        do {
            compareValue = uiState.getValue();
        } while (!uiState.compareAndSet(compareValue, ClipState.copy$default((ClipState) compareValue, null, false, null, null, null, false, muted, 511)));
        final StandardAdMetaData standardAdMetaData = this.viewModel.clip.standardAdMetaData;
        // Each link from ad metadata to callback may be null, and any null link skips the
        // notification. The state update above has already happened by then.
        if (standardAdMetaData != null) {
            final StorytellerStandardAd.NativeStandardAd nativeAd = standardAdMetaData.nativeAd;
            if (nativeAd != null) {
                final Function1<StorytellerPlayerAction, Unit> onPlayerAction = nativeAd.getOnPlayerAction();
                if (onPlayerAction != null) {
                    onPlayerAction.invoke(new StorytellerPlayerAction.MuteStateChanged(muted));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
