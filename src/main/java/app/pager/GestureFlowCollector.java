/*
 * Flow view over a MutableStateFlow: each collect wraps the downstream collector in a new
 * FilterCollector and collects the state flow through it.
 */
package app.pager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GestureFlowCollector implements Flow {

    public final MutableStateFlow source;

    public GestureFlowCollector(MutableStateFlow mutableStateFlow) {
        this.source = mutableStateFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FilterCollector filterCollector = new FilterCollector(flowCollector);
        Object objCollect = this.source.collect(filterCollector, continuation);
        // Hands back the suspension marker as is, otherwise Unit, so a suspended collect resumes
        // the caller later.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
