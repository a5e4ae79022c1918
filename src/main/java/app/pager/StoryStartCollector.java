/*
 * Starts a collection that, in the scope passed in, listens to story change requests from the
 * story view model's navigator. Each event goes to a single StoryChangeRequestCollector bound to
 * the activity. create stores the scope and invoke builds a fresh instance the same way.
 * invokeSuspend launches the collection and returns Unit right away.
 */
package app.pager;

import com.torsano.ui.pager.StoryPagerActivity;
import app.page.loading.StorytellerDataSource;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class StoryStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final StoryPagerActivity activity;

    public StoryStartCollector(StoryPagerActivity activity, Continuation sourceCont) {
        super(2, sourceCont);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scopeRef, Continuation continuation) {
        StoryStartCollector collector = new StoryStartCollector(activity, continuation);
        collector.scope = scopeRef;
        return collector;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        StoryStartCollector collector = new StoryStartCollector(activity, continuation);
        collector.scope = coroutineScope;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        CoroutineScope scopeRef = (CoroutineScope) this.scope;
        StoryPagerActivity owner = activity;

        // getValue creates the story view model on first access. The requests come as a
        // SharedFlow, which never completes, so collection stops only when the scope is cancelled.
        kotlinx.coroutines.flow.SharedFlow navigationEvents = ((StorytellerDataSource) owner.storyViewModel.getValue()).getStoriesNavigator$app().getStoryChangeRequests();
        // One collector instance handles every event for the life of this collection.
        StoryChangeRequestCollector changeCollector = new StoryChangeRequestCollector(owner);
        // Each event is cast to BooleanCheck, so an event of another type throws and ends the
        // collection.
        FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(navigationEvents, (event, cont) -> changeCollector.invoke((app.page.loading.BooleanCheck) event, (kotlin.coroutines.Continuation) cont)), scopeRef);

        return Unit.INSTANCE;
    }
}
