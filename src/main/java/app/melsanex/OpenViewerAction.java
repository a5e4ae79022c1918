/*
 * Coroutine body, run as a two-argument lambda of scope and continuation, that sets the view
 * model's state flow to ClosedViewerState and then starts a separate coroutine running
 * OpenedSheetLogger with the story id and reason. The body never suspends, so one pass through
 * invokeSuspend finishes it with Unit.
 */
package app.melsanex;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import com.torsano.domain.entities.OpenedReason;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

public final class OpenViewerAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryViewerViewModel viewModel;
    public final String storyId;
    public final OpenedReason reason;

    public OpenViewerAction(StoryViewerViewModel viewModel, String storyId,
                            OpenedReason reason, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.storyId = storyId;
        this.reason = reason;
    }

    /**
     * Each launch gets a fresh instance with its own frame; the scope argument is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String storyId = this.storyId;
        OpenedReason reason = this.reason;
        return new OpenViewerAction(viewModel, storyId, reason, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenViewerAction) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String str = storyId;
        OpenedReason reason = this.reason;
        StoryViewerViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        // The compare-and-set loop replaces whatever value is current and retries only when
        // another writer changed the flow between the read and the set, so the write to
        // ClosedViewerState lands even under concurrent updates.
        do {
            mutableStateFlow = viewModel.state;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ClosedViewerState.INSTANCE));
        // Fire and forget: the logger runs in the view model's scope, so it is cancelled when that
        // view model is cleared, and this body returns without waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new OpenedSheetLogger(viewModel, str, reason, null));
        return Unit.INSTANCE;
    }
}
