/*
 * Coroutine body that runs once per emitted value, ignores that value, and only copies the view
 * model into the new instance in create. invokeSuspend starts LoadClipsState and returns without
 * waiting for it.
 */
package app.clip.tabs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// Relaunches loading of the clips state each time the observed list emits.
public final class ListEmissionRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClipTabsViewModel viewModel;

    @Override
    public Object invoke(Object list, Object completion) {
        return ((ListEmissionRefresher) create(list, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ListEmissionRefresher(ClipTabsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object list, Continuation completion) {
        return new ListEmissionRefresher(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Launching in viewModelScope ties the load to the view model's lifetime, so it continues
        // after this body returns and is cancelled when the view model is cleared. Overlapping
        // emissions each start their own load.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadClipsState(this.viewModel));
        return Unit.INSTANCE;
    }
}
