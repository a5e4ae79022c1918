/*
 * Flow over a SourceFlow that wraps each downstream collector in a SetContainsFilter built with
 * the stored key. The upstream SourceFlow is then collected into that wrapper.
 */
package app.story.state;

import app.search.SourceFlow;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream flow through a SetContainsFilter for the given key.
 */
public final class KeyedValueCollector implements Flow {
    public final SourceFlow flow;
    public final String key;

    public KeyedValueCollector(SourceFlow flow, String key) {
        this.flow = flow;
        this.key = key;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        SetContainsFilter wrapper = new SetContainsFilter(collector, key);
        Object result = flow.collect(wrapper, continuation);
        // Returning the marker unchanged lets the caller suspend while the SourceFlow collect is
        // pending; any other value is discarded and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
