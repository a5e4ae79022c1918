/*
 * Flow adapter that routes each collection of a wrapped flow through a PageStoryFilter created in
 * mode 0.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a combined flow (FlowKt.combine) and passes each collector through PageStoryFilter in mode 0.
 */
public final class FlowCollectorWrapper implements Flow {
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowCollectorWrapper(kotlinx.coroutines.flow.Flow collector) {
        this.flow = collector;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 is fixed here for every collection. A new filter is built per collect, so no
        // filter state is shared between collectors.
        PageStoryFilter collector = new PageStoryFilter(flowCollector, 0);
        Object flowCollectSite = this.flow.collect(collector, continuation);
        return flowCollectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollectSite : Unit.INSTANCE;
    }
}
