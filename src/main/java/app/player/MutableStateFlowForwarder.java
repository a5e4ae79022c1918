/*
 * A Flow that collects an upstream MutableStateFlow through a BooleanFilterCollector, which wraps
 * each downstream collector.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream state flow through a BooleanFilterCollector.
 */
public final class MutableStateFlowForwarder implements Flow {

    public final kotlinx.coroutines.flow.MutableStateFlow upstream;

    public MutableStateFlowForwarder(kotlinx.coroutines.flow.MutableStateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new filter per collect, so every subscriber gets its own wrapper.
        BooleanFilterCollector dedupeFilter = new BooleanFilterCollector(collector);
        Object result = this.upstream.collect(dedupeFilter, continuation);
        // The suspension marker passes through so the caller suspends correctly; any other return
        // is mapped to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
