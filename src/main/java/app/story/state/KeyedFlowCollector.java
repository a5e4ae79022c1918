/*
 * Flow that passes each downstream collector, together with the stored key, into a
 * MapValuesContainsFilter and collects the upstream flow into that wrapper.
 */
package app.story.state;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream flow through a MapValuesContainsFilter for the given key.
 */
public final class KeyedFlowCollector implements Flow {
    public final Flow flow;
    public final String key;

    public KeyedFlowCollector(Flow flow, String key) {
        this.flow = flow;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        MapValuesContainsFilter wrapper = new MapValuesContainsFilter(collector, key);
        Object result = flow.collect(wrapper, continuation);
        // The suspension marker is passed back so the caller suspends with the upstream collect; a
        // direct completion returns Unit instead of the upstream result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
