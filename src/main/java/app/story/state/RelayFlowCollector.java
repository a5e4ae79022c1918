/*
 * Flow that collects its upstream flow through a SetToListMapper wrapping each downstream
 * collector.
 */
package app.story.state;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream flow through a SetToListMapper.
 */
public final class RelayFlowCollector implements Flow {
    public final Flow flow;

    public RelayFlowCollector(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        SetToListMapper wrapper = new SetToListMapper(collector);
        Object result = flow.collect(wrapper, continuation);
        // A suspended upstream collect passes the marker back so the caller suspends too; a
        // completed collect always yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
