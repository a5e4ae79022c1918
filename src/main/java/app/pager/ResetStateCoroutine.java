/*
 * Coroutine body that cancels the StoryViewModel2's scope and then sets its muted state to true.
 * It takes no input; create drops the receiver and carries only the view model over.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryViewModel2 viewModel;

    public ResetStateCoroutine(StoryViewModel2 storyViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = storyViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return new ResetStateCoroutine(this.viewModel, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StoryViewModel2 storyViewModel2 = this.viewModel;
        // Cancel comes first; the step after it still runs because nothing suspends between the
        // two, even if this coroutine itself belongs to that scope.
        CoroutineScopeKt.cancel(storyViewModel2.getScope(), null);
        // Muting stays on after the reset; nothing here sets it back.
        storyViewModel2.isMuted().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
