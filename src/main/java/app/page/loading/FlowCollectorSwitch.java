/*
 * Flow with two behaviours chosen by a mode fixed at construction. One filters a channel-backed
 * flow; the other emits one held object. The stored object is typed Object because its meaning
 * depends on mode.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorSwitch implements Flow {
    public final int mode;
    public final Object flow;

    public FlowCollectorSwitch(Object obj, int mode) {
        this.mode = mode;
        this.flow = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Mode 0 treats the stored object as a ChannelCollector and filters it through
        // NonAdStoryFilter. Every other mode, for example 1, emits the object once and completes.
        switch (this.mode) {
            case 0: {
                NonAdStoryFilter collector = new NonAdStoryFilter(flowCollector);
                // In mode 0 the stored object must be a ChannelCollector, or this cast throws
                // ClassCastException.
                Object flowSource = ((ChannelCollector) this.flow).collect(collector, continuation);
                return flowSource == CoroutineSingletons.COROUTINE_SUSPENDED ? flowSource : unit;
            }
            default: {
                // Emits the held value as the single item
                Object collectSite = flowCollector.emit(this.flow, continuation);
                return collectSite == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSite : unit;
            }
        }
    }
}
