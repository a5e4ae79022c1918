/*
 * Flow view over a MutableStateFlow in which each collect wraps the downstream collector in a new
 * PageStoryFilter, created with argument 1, and collects the state flow through it.
 */
package app.pager;

import app.page.loading.PageStoryFilter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventFlowCollector implements Flow {

    public final MutableStateFlow source;

    public EventFlowCollector(MutableStateFlow mutableStateFlow) {
        this.source = mutableStateFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PageStoryFilter pageStoryFilter = new PageStoryFilter(flowCollector, 1);
        Object objCollect = this.source.collect(pageStoryFilter, continuation);
        // Passes the suspension marker back unchanged so the caller suspends; any other result
        // becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
