/*
 * Runs as a coroutine block that writes one FollowableCategoriesLimitsHolder into a clip view
 * model's uiState. invoke builds a fresh instance directly from the captured view model and
 * holder, ignores its first argument, and runs the instance at once without suspending.
 */
package app.player4;

import app.clip.analytics.FollowableCategoriesLimitsHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipViewModel viewModel;
    public final FollowableCategoriesLimitsHolder playbackInfo;

    public UpdateStateSuspend(final ClipViewModel clipViewModel, final FollowableCategoriesLimitsHolder playbackInfo, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = clipViewModel;
        this.playbackInfo = playbackInfo;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new UpdateStateSuspend(this.viewModel, this.playbackInfo, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return new UpdateStateSuspend(this.viewModel, this.playbackInfo, (Continuation) o1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final MutableStateFlow uiState = this.viewModel.uiState;
        FollowableCategoriesLimitsHolder param = this.playbackInfo;
        Object compareValue;
        do {
            // Reads the current ClipState and tries to swap in a copy that carries the holder,
            // with mask 895. If another writer changed uiState in between, compareAndSet fails and
            // the loop reads again, so that other write is not lost.
            compareValue = uiState.getValue();
        } while (!uiState.compareAndSet(compareValue, ClipState.copy$default((ClipState) compareValue, null, false, null, null, param, false, false, 895)));
        return Unit.INSTANCE;
    }
}
