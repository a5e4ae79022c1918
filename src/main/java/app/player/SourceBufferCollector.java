/*
 * A Flow whose collect subscribes to a MutableStateFlow through a TitleMatchFlow. That wrapper
 * combines the downstream collector with the owning StoryPagerFragment.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourceBufferCollector implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.MutableStateFlow source;
    public final StoryPagerFragment owner;

    public SourceBufferCollector(kotlinx.coroutines.flow.MutableStateFlow source, StoryPagerFragment storyPagerFragment) {
        this.source = source;
        this.owner = storyPagerFragment;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.source.collect(new TitleMatchFlow(flowCollector, this.owner), continuation);
        // Only the suspension marker is passed back as is; completion is mapped to Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
