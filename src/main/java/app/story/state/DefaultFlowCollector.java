/*
 * Flow that collects its upstream flow through a ValuesCollectorOrFinisher that wraps the
 * downstream collector, created with 0 as its second argument.
 */
package app.story.state;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream flow through a ValuesCollectorOrFinisher.
 */
public final class DefaultFlowCollector implements Flow {
    public final Flow flow;

    public DefaultFlowCollector(Flow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        ValuesCollectorOrFinisher wrapper = new ValuesCollectorOrFinisher(collector, 0);
        Object result = flow.collect(wrapper, continuation);
        // If upstream collection suspends, the marker is returned unchanged so the caller suspends
        // too; any other completion is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
