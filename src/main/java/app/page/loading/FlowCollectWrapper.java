/*
 * Flow adapter that runs every collection of its source through a fresh PageEmitCollector.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a source flow so each downstream collector goes through PageEmitCollector.
 */
public final class FlowCollectWrapper implements Flow {
    public final Flow source;

    public FlowCollectWrapper(Flow flowSource) {
        this.source = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PageEmitCollector collector = new PageEmitCollector(flowCollector);
        Object flowCollectSite = this.source.collect(collector, continuation);
        // COROUTINE_SUSPENDED is forwarded so the caller suspends. Otherwise collection finished
        // and Unit is returned.
        return flowCollectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollectSite : Unit.INSTANCE;
    }
}
