/*
 * A coroutine body that connects the story pager activity to its view model's page events, passing
 * each emission of the shared page-event flow to a GestureEventHandler bound to the activity.
 * create copies the launching CoroutineScope into value. invoke builds a fresh instance through
 * create and runs it. invokeSuspend then uses that stored scope to launch the collection.
 */
package app.pager;

import com.torsano.ui.pager.StoryPagerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts collecting the pager's page (drag) events in the given scope and returns right away, without waiting
 * for items.
 */
public final class ActivityStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create. invokeSuspend casts it back, so it must be set
     * before invokeSuspend runs.
     */
    public Object value;

    public final StoryPagerActivity activity;

    public ActivityStateCollector(StoryPagerActivity storyPagerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = storyPagerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivityStateCollector activityStateCollector = new ActivityStateCollector(this.activity, continuation);
        activityStateCollector.value = obj;
        return activityStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityStateCollector activityStateCollector = (ActivityStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
        return activityStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        kotlinx.coroutines.flow.SharedFlow flow = ((StoryViewModel2) this.activity.viewModel.getValue()).getStoryListState$app().get_pageEvents$app();
        kotlinx.coroutines.flow.Flow collectingFlow = kotlinx.coroutines.flow.FlowKt.onEach(flow, new GestureEventHandler(this.activity, null));
        // The collection job is tied to coroutineScope, so it ends when that scope is cancelled.
        // The returned Job is not kept anywhere.
        kotlinx.coroutines.flow.FlowKt.launchIn(collectingFlow, coroutineScope);
        return Unit.INSTANCE;
    }
}
