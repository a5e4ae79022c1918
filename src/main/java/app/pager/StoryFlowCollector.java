/*
 * Starts a collection that, in the scope passed in, combines the pager view model's active story
 * and active page and feeds each pair to a StoryPageLoader. create stores the scope and invoke
 * goes through create. invokeSuspend launches the collection and returns Unit at once, without
 * waiting for it. The collection lasts as long as that scope.
 */
package app.pager;

import com.torsano.ui.pager.StoryPagerActivity;
import app.page.loading.StoryPagerViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class StoryFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope through create; it is the scope the combined flow is launched
     * in.
     */
    public Object scope;

    public final StoryPagerViewModel repository;
    public final StoryPagerActivity activity;

    public StoryFlowCollector(StoryPagerViewModel repository, StoryPagerActivity activity, Continuation sourceCont) {
        super(2, sourceCont);
        this.repository = repository;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scopeRef, Continuation continuation) {
        StoryFlowCollector collector = new StoryFlowCollector(this.repository, this.activity, continuation);
        collector.scope = scopeRef;
        return collector;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((StoryFlowCollector) this.create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scopeRef = (CoroutineScope) this.scope;

        StoryPagerViewModel pagerViewModel = repository;
        kotlinx.coroutines.flow.MutableStateFlow activeStory = pagerViewModel.activeStory;
        // This loader is only a template with no continuation; combine calls its invoke, which
        // builds a new loader for each story and page pair.
        StoryPageLoader loader = new StoryPageLoader(this.activity, null);

        // combine emits once both flows have a value and again whenever either changes. launchIn
        // starts collecting as a child of the scope, so cancelling the scope ends it.
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.combine(activeStory, pagerViewModel.activePage, loader), scopeRef);

        return Unit.INSTANCE;
    }
}
