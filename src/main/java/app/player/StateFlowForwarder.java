/*
 * A Flow that collects an upstream StateFlow through a GatedFlowCollector, which wraps each
 * downstream collector.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a GatedFlowCollector.
 */
public final class StateFlowForwarder implements Flow {

    public final kotlinx.coroutines.flow.StateFlow upstream;

    public StateFlowForwarder(kotlinx.coroutines.flow.StateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect gets its own wrapper, so separate subscribers do not share wrapper state.
        GatedFlowCollector wrapped = new GatedFlowCollector(collector);
        Object result = this.upstream.collect(wrapped, continuation);
        // The suspension marker is returned as is; any completed result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
