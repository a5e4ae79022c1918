/*
 * Coroutine body that wires a StoryFragment to page change requests. It reads the StoryNavigator
 * from the fragment's storyStatus and wraps its pageChangeRequestFlow so every collector goes
 * through a StoryIdFilterCollector bound to the fragment. SyncCurrentPageCoroutine runs on each
 * request that passes, and the collection is launched in the receiver scope. The body returns Unit
 * right after launching, without waiting for any request.
 */
package app.pager;

import app.page.loading.StoryNavigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class EventCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope receiver, set by create or invoke before invokeSuspend reads it.
     */
    public Object scope;
    public final StoryFragment viewModel;

    public EventCollectCoroutine(Continuation continuation, StoryFragment storyFragment) {
        super(2, continuation);
        this.viewModel = storyFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollectCoroutine eventCollectCoroutine = new EventCollectCoroutine(continuation, this.viewModel);
        eventCollectCoroutine.scope = obj;
        return eventCollectCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EventCollectCoroutine eventCollectCoroutine = new EventCollectCoroutine((Continuation) obj2, this.viewModel);
        eventCollectCoroutine.scope = (CoroutineScope) obj;
        return eventCollectCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StoryFragment storyFragment = this.viewModel;
        // storyStatus is read only once here, so a navigator set later is not seen by this
        // collection.
        kotlinx.coroutines.flow.Flow pageChangeRequests = ((StoryNavigator) storyFragment.storyStatus.getValue()).pageChangeRequestFlow;
        // Only requests for this fragment's story pass (StoryIdFilterCollector).
        kotlinx.coroutines.flow.Flow storyRequests = (collector, continuation) -> pageChangeRequests.collect(new StoryIdFilterCollector(collector, storyFragment), continuation);
        // launchIn starts a separate job in the scope, which keeps collecting until that scope is
        // cancelled.
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(storyRequests, new SyncCurrentPageCoroutine(null, storyFragment)), coroutineScope);
        return Unit.INSTANCE;
    }
}
