/*
 * Flow that collects a MutableStateFlow through a TrueOnlyFilter wrapped around the downstream
 * collector, so every state value passes through that filter.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WrappingFlow implements Flow {
    public final MutableStateFlow source;

    public WrappingFlow(MutableStateFlow mutableStateFlow) {
        this.source = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.source.collect(new TrueOnlyFilter(collector), continuation);
        // Completion is reported as Unit; COROUTINE_SUSPENDED is returned untouched so the caller
        // suspends.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return collect;
    }
}
