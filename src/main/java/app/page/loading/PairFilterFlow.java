/*
 * Flow that takes a MappingCollector as its upstream source. It collects that source into a
 * PairFilterCollector wrapped around each downstream collector.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairFilterFlow implements Flow {
    public final MappingCollector flowSource;

    public PairFilterFlow(MappingCollector mappingCollector) {
        this.flowSource = mappingCollector;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // One PairFilterCollector per collect call, so filtering state never crosses collections.
        PairFilterCollector collector = new PairFilterCollector(flowCollector);
        Object flowCollectSite = this.flowSource.collect(collector, continuation);
        // COROUTINE_SUSPENDED is returned unchanged. Anything else becomes Unit.
        return flowCollectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? flowCollectSite : Unit.INSTANCE;
    }
}
