package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that re-emits the source's values through a PageIdMatchCollector bound to the view model.
 */
public final class PlaybackFlowCollector implements tx.i_2 {
    public final tx.m0_2 source;
    public final StoryPageViewModel viewModel;

    public PlaybackFlowCollector(tx.m0_2 source, StoryPageViewModel storyPageViewModel) {
        this.source = source;
        this.viewModel = storyPageViewModel;
    }

    @Override
    public final Object b(tx.j_2 flowCollector, Continuation continuation) {
        Object collect = this.source.i.b(new PageIdMatchCollector(flowCollector, this.viewModel), continuation);
        // The suspension marker has to pass through unchanged so the caller suspends; any other
        // result completes with Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
