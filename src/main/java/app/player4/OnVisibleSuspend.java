/*
 * Runs as a coroutine block that reacts to a clip's visibility and mute flags, both captured at
 * construction. create ignores its first argument and copies those flags. When the clip is visible
 * and not muted, invokeSuspend starts a ClipsSuspendAction in the view model's scope. In every
 * case it then calls checkDisabledFeatures.
 */
package app.player4;

import androidx.lifecycle.ViewModelKt;
import app.player.ClipsSuspendAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnVisibleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isVisible;
    public final boolean isMuted;
    public final ClipViewModel viewModel;

    public OnVisibleSuspend(final boolean isVisible, final boolean isMuted, final ClipViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.isVisible = isVisible;
        this.isMuted = isMuted;
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable final Object o, @NotNull final Continuation continuation) {
        return new OnVisibleSuspend(this.isVisible, this.isMuted, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        return ((OnVisibleSuspend) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(o);
        final ClipViewModel viewModel = this.viewModel;
        if (this.isVisible && !this.isMuted) {
            // launch returns without waiting, so checkDisabledFeatures below can run before the
            // launched action does any work. The job belongs to viewModelScope and is cancelled
            // with it.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClipsSuspendAction(viewModel, null, 2));
        }
        viewModel.checkDisabledFeatures();
        return Unit.INSTANCE;
    }
}
