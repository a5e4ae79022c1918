/*
 * Flow that collects its source through a SourceFlowCollector wrapped around the downstream
 * collector, so every upstream value reaches that wrapper first.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceFlow implements Flow {
    public final Flow source;

    public SourceFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new SourceFlowCollector(collector), continuation);
        // A finished collection becomes Unit, while COROUTINE_SUSPENDED is returned as is so the
        // caller suspends.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
