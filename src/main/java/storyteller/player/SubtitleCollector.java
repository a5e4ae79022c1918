/*
 * Flow wrapper that collects upstream through a StringFilterCollector built from the downstream
 * collector and the expected string.
 */
package storyteller.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.Flow;

public final class SubtitleCollector implements Flow {

    public final Flow upstream;

    public final String expected;

    public SubtitleCollector(Flow upstream, String str) {
        this.upstream = upstream;
        this.expected = str;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new StringFilterCollector(flowCollector, this.expected), continuation);
        // Passes COROUTINE_SUSPENDED up unchanged so the caller suspends too; any other result
        // means collection finished and becomes Unit.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }
}
