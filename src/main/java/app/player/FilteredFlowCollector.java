/*
 * Exposes a state flow as a flow whose collector is wrapped in a StoryIdFilterCollector bound to
 * the story page state holder, so every value passes through that wrapper first.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlowCollector implements Flow {
    public final kotlinx.coroutines.flow.StateFlow source;
    public final StoryPageStateHolder viewModel;

    public FilteredFlowCollector(kotlinx.coroutines.flow.StateFlow upstream, StoryPageStateHolder storyPageViewModel) {
        this.source = upstream;
        this.viewModel = storyPageViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        StoryIdFilterCollector storyIdFilterCollector = new StoryIdFilterCollector(flowCollector, this.viewModel);
        Object objCollect = this.source.collect(storyIdFilterCollector, continuation);
        // Passes the suspension marker back unchanged so the caller suspends too; any other
        // completion result is replaced with Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
