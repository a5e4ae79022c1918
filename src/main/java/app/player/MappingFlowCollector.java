/*
 * A Flow that exposes a MutableStateFlow through a SwitchingFlowCollector built with the given
 * StoryPageFragment. Each downstream collect wraps the caller's collector and collects the
 * upstream state into that wrapper.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlowCollector implements Flow {

    public final kotlinx.coroutines.flow.MutableStateFlow upstream;
    public final StoryPageFragment transformer;

    public MappingFlowCollector(kotlinx.coroutines.flow.MutableStateFlow upstream, StoryPageFragment transformer) {
        this.upstream = upstream;
        this.transformer = transformer;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper per collect keeps separate collectors from sharing wrapper state.
        SwitchingFlowCollector wrapped = new SwitchingFlowCollector(collector, transformer, 0);
        Object result = upstream.collect(wrapped, continuation);
        // A suspended result passes through unchanged; any other return becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
