/*
 * Flow whose collect wraps the downstream collector in a SuspendingFilter tagged 0 or 1 according
 * to kind, then collects the source with it. The completion value is normalised to Unit, except
 * that COROUTINE_SUSPENDED is passed through.
 */
package app.search;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingFlow implements Flow {
    public final int kind;
    public final Flow source;

    public SwitchingFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Kind 0 requires a MutableStateFlow source (a mismatch throws ClassCastException); any other kind
        // takes any Flow.
        switch (kind) {
            case 0: {
                // Kind 0 is paired with filter tag 0.
                Object collect = ((MutableStateFlow) source).collect(new SuspendingFilter(collector, 0), continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend until the source
                // finishes.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
            default: {
                // Every kind other than 0, negative values included, uses filter tag 1.
                Object collect = source.collect(new SuspendingFilter(collector, 1), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            }
        }
    }
}
