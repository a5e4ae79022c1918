/*
 * Exposes a StateFlowAdapter as a flow whose downstream collector is first wrapped in a
 * MinusOneToNullCollector, so every collected value passes through that wrapper.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlowCollector implements Flow {
    public final StateFlowAdapter source;

    public MappedFlowCollector(StateFlowAdapter stateFlowAdapter) {
        this.source = stateFlowAdapter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MinusOneToNullCollector minusOneToNullCollector = new MinusOneToNullCollector(flowCollector);
        Object objCollect = this.source.collect(minusOneToNullCollector, continuation);
        // The suspension marker is returned as is so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
