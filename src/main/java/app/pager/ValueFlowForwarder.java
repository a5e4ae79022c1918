/*
 * Flow over a MutableStateFlow whose collect passes every downstream collector through a new
 * ReasonFilterCollector and collects the state flow through it. It returns the suspension marker
 * if that collect suspends, and Unit otherwise.
 */
package app.pager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValueFlowForwarder implements Flow {

    public final MutableStateFlow source;

    public ValueFlowForwarder(MutableStateFlow mutableStateFlow) {
        this.source = mutableStateFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ReasonFilterCollector reasonFilterCollector = new ReasonFilterCollector(flowCollector);
        Object objCollect = this.source.collect(reasonFilterCollector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
