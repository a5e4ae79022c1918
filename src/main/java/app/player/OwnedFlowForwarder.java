/*
 * A Flow that collects an upstream StateFlow through a PercentageFlowCollector, which receives
 * both the downstream collector and the owning VideoPageViewModel.
 */
package app.player;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a PercentageFlowCollector bound to the owner.
 */
public final class OwnedFlowForwarder implements Flow {

    public final kotlinx.coroutines.flow.StateFlow upstream;
    public final VideoPageViewModel owner;

    public OwnedFlowForwarder(kotlinx.coroutines.flow.StateFlow upstream, VideoPageViewModel owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is bound per collect, so each subscriber gets its own collector tied to
        // the same owner.
        PercentageFlowCollector playerObserver = new PercentageFlowCollector(collector, this.owner);
        Object result = this.upstream.collect(playerObserver, continuation);
        // The suspension marker is returned as is; any completed result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
