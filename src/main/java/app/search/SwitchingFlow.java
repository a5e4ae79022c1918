package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Flow that wraps one of two source types, picking the cast and the SuspendingFilter mode from
 * kind.
 */
public final class SwitchingFlow implements Flow {
    public final int kind;
    public final Flow source;

    public SwitchingFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 requires an MutableStateFlow source, and any other kind requires a Y_2 source. A mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                Object collect = ((MutableStateFlow) source).collect(new SuspendingFilter(collector, 0), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            default: {
                Object collect = ((Flow) source).collect(new SuspendingFilter(collector, 1), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
        }
    }
}
