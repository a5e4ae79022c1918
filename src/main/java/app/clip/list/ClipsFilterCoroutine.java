/*
 * Stores each Boolean collected from a flow into the view model's UI state. create or invoke
 * unpacks the emitted value into the value field of a new instance. invokeSuspend writes it into
 * uiState through a compare-and-set loop and returns Unit without suspending.
 */
package app.clip.list;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ClipsFilterCoroutine - Writes a collected flag into the UI state.
 */
public final class ClipsFilterCoroutine extends SuspendLambda implements Function2 {
    public boolean value;
    public final ClipViewModel viewModel;

    public ClipsFilterCoroutine(ClipViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        ClipsFilterCoroutine coroutine = new ClipsFilterCoroutine(this.viewModel, continuation);
        // The emitted value must be a non-null Boolean; otherwise the cast or the unboxing throws.
        coroutine.value = ((Boolean) value).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean value2 = ((Boolean) value).booleanValue();
        Continuation continuation2 = (Continuation) continuation;
        ClipsFilterCoroutine coroutine = new ClipsFilterCoroutine(this.viewModel, continuation2);
        coroutine.value = value2;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean value = this.value;

        MutableStateFlow stateFlow = this.viewModel.uiState;
    // Retry until the updated state is stored.
    do {
      ClipsUiState current = (ClipsUiState) stateFlow.getValue();
      // The new state is a copy of the one just read, with value passed in the flag argument;
      // copy$default takes the other fields from current according to its mask argument.
      ClipsUiState updated = ClipsUiState.copy$default(current, null, null, false, null, false, false, null, null, null, null, 0, value, 0, 0, false, 491519);
      // compareAndSet fails if another writer replaced the state after it was read; the loop then
      // rereads and reapplies, so that other update is kept rather than overwritten.
      if (stateFlow.compareAndSet(current, updated)) {
        break;
      }
    } while (true);
        return Unit.INSTANCE;
    }
}
