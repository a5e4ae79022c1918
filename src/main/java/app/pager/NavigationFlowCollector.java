/*
 * Flow over a MutableStateFlow that collects it through a PageFilterCollector built from the
 * downstream collector and the StoryViewModel given at construction.
 */
package app.pager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NavigationFlowCollector implements Flow {

    public final MutableStateFlow source;
    /**
     * Shared by every PageFilterCollector this flow creates; each collect call gets its own filter
     * but the same navigator.
     */
    public final StoryViewModel navigator;

    public NavigationFlowCollector(MutableStateFlow mutableStateFlow, StoryViewModel storyViewModel) {
        this.source = mutableStateFlow;
        this.navigator = storyViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PageFilterCollector pageFilterCollector = new PageFilterCollector(flowCollector, this.navigator);
        Object objCollect = this.source.collect(pageFilterCollector, continuation);
        // The suspension marker is returned unchanged; completion returns Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
