package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that re-emits the source's values through a TitleMatchFlow bound to the pager fragment.
 */
public final class SourceBufferCollector implements tx.i_2 {
    public final tx.k0_2 source;
    public final StoryPagerFragment owner;

    public SourceBufferCollector(tx.k0_2 source, StoryPagerFragment storyPagerFragment) {
        this.source = source;
        this.owner = storyPagerFragment;
    }

    @Override
    public final Object b(tx.j_2 flowCollector, Continuation continuation) {
        Object collect = this.source.b(new TitleMatchFlow(flowCollector, this.owner), continuation);
        // The suspension marker is returned as-is; a completed collect becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
