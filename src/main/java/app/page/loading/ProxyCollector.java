/*
 * Flow stage whose collection is delegated to a MutableSharedFlow. Each collect wraps the
 * downstream collector in a new AdResultFilterCollector, so every shared value passes through that
 * filter before reaching downstream.
 */
package app.page.loading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProxyCollector implements Flow {
    public final kotlinx.coroutines.flow.MutableSharedFlow upstream;

    public ProxyCollector(kotlinx.coroutines.flow.MutableSharedFlow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        AdResultFilterCollector adResultFilterCollector = new AdResultFilterCollector(collector);
        Object upstreamResult = this.upstream.collect(adResultFilterCollector, continuation);
        return upstreamResult == CoroutineSingletons.COROUTINE_SUSPENDED ? upstreamResult : Unit.INSTANCE;
    }
}
