/*
 * A Flow that, when collected, collects the given StateFlow through a PageIdMatchCollector. That
 * collector wraps the downstream collector and the StoryPageStateHolder.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaybackFlowCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.StateFlow source;
    public final StoryPageStateHolder viewModel;

    public PlaybackFlowCollector(kotlinx.coroutines.flow.StateFlow source, StoryPageStateHolder storyPageViewModel) {
        this.source = source;
        this.viewModel = storyPageViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new PageIdMatchCollector(flowCollector, this.viewModel), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any other result
        // is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
