/*
 * Exposes a mutable state flow as a flow whose downstream collector is wrapped in a
 * FilterNonNullCollector, so every value passes through that wrapper first.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedFlowCollector implements Flow {
    public final kotlinx.coroutines.flow.MutableStateFlow source;

    public WrappedFlowCollector(kotlinx.coroutines.flow.MutableStateFlow stateFlow) {
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FilterNonNullCollector filterNonNullCollector = new FilterNonNullCollector(flowCollector);
        Object objCollect = this.source.collect(filterNonNullCollector, continuation);
        // The suspension marker is passed back unchanged so the caller suspends; a finished
        // collection yields Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
