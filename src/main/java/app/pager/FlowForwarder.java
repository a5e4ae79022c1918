/*
 * Flow over a MutableStateFlow whose collect wraps each downstream collector in a new
 * FilterFlowCollector. It returns the suspension marker when the state flow's collect suspends,
 * and Unit otherwise.
 */
package app.pager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowForwarder implements Flow {

    public final MutableStateFlow source;

    public FlowForwarder(MutableStateFlow mutableStateFlow) {
        this.source = mutableStateFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // One wrapper per collect call, so separate collectors share no filter object.
        FilterFlowCollector filterFlowCollector = new FilterFlowCollector(flowCollector);
        Object objCollect = this.source.collect(filterFlowCollector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
