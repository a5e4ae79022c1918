/*
 * A coroutine body that connects the activity's AudioFocusController events to ThemeSyncCollector,
 * so each Boolean from eventsFlow updates the stories mute state. create stores the launching
 * scope in value. invokeSuspend launches the collection in that scope and returns without waiting
 * for values.
 */
package app.pager;

import com.torsano.ui.pager.StoryPagerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PagerFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final StoryPagerActivity activity;

    public PagerFlowCollector(StoryPagerActivity storyPagerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = storyPagerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PagerFlowCollector pagerFlowCollector = new PagerFlowCollector(this.activity, continuation);
        pagerFlowCollector.value = obj;
        return pagerFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PagerFlowCollector pagerFlowCollector = (PagerFlowCollector) create((CoroutineScope) obj, (Continuation) obj2);
        return pagerFlowCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        StoryPagerActivity activity = this.activity;
        AudioFocusController storyAudioFocusManager = activity.getStoryAudioFocusManager();

        // The null continuation is unused here, because onEach calls the collector as a function
        // and ThemeSyncCollector makes a fresh instance per value through create.
        ThemeSyncCollector collector = new ThemeSyncCollector(activity, null);
        // eventsFlow has no replay, so values emitted before this collection starts are never
        // seen.
        kotlinx.coroutines.flow.FlowKt.launchIn(
                kotlinx.coroutines.flow.FlowKt.onEach(storyAudioFocusManager.eventsFlow, collector),
                (CoroutineScope) this.value
        );
        return Unit.INSTANCE;
    }
}
