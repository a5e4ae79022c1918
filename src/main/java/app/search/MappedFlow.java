/*
 * Flow that collects its source through a ToggleFlowCollector, built with 0 and the downstream
 * collector, so every upstream value passes through that wrapper.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class MappedFlow implements Flow {
    public final Flow source;

    public MappedFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new ToggleFlowCollector(0, collector), continuation);
        // A finished collection is reported as Unit; COROUTINE_SUSPENDED passes through so the
        // caller suspends.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
