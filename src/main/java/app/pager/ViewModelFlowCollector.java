/*
 * Flow over a MutableStateFlow whose collect wraps the downstream collector in a
 * SwitchingFlowCollector built with the StoryViewModel2 and argument 1, then collects the state
 * flow through it.
 */
package app.pager;

import app.player.SwitchingFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelFlowCollector implements Flow {

    public final MutableStateFlow source;
    /**
     * Shared by all collectors this flow creates; each collect call still gets its own
     * SwitchingFlowCollector.
     */
    public final StoryViewModel2 viewModel;

    public ViewModelFlowCollector(MutableStateFlow mutableStateFlow, StoryViewModel2 storyViewModel2) {
        this.source = mutableStateFlow;
        this.viewModel = storyViewModel2;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SwitchingFlowCollector switchingFlowCollector = new SwitchingFlowCollector(flowCollector, this.viewModel, 1);
        Object objCollect = this.source.collect(switchingFlowCollector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
