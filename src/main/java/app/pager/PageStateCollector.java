/*
 * Flow over any upstream flow whose collect wraps the downstream collector in a
 * StoryChangeFilterCollector tied to the StoryFragment, then collects the upstream through it.
 * Unlike the MutableStateFlow wrappers in this package, the upstream can complete, and collect
 * then returns Unit.
 */
package app.pager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PageStateCollector implements Flow {

    public final kotlinx.coroutines.flow.Flow source;
    public final StoryFragment viewModel;

    public PageStateCollector(kotlinx.coroutines.flow.Flow upstream, StoryFragment storyFragment) {
        this.source = upstream;
        this.viewModel = storyFragment;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        StoryChangeFilterCollector storyChangeFilterCollector = new StoryChangeFilterCollector(flowCollector, this.viewModel);
        Object objCollect = this.source.collect(storyChangeFilterCollector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
