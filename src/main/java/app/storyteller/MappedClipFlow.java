/*
 * Flow that wraps the downstream collector in a BraneTraMapper and collects the StateFlow source
 * into it, so every emitted state passes through that mapper.
 */
package app.storyteller;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class MappedClipFlow implements Flow {
    public final StateFlow source;
    public MappedClipFlow(StateFlow source) {
        this.source = source;
    }
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        BraneTraMapper sideEffectCollector = new BraneTraMapper(flowCollector);
        Object collect = this.source.collect(sideEffectCollector, continuation);
        // A suspended collection is passed upward as COROUTINE_SUSPENDED; any other outcome is
        // reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
