/*
 * Turns a flow of single values into a flow of consecutive pairs, which go to the delegate
 * collector. Each value is swapped into a shared AtomicReference, and the previous value is paired
 * with the new one. While the reference holds null, nothing is forwarded, so A, B, C sent through
 * a fresh empty reference produce (A, B) and (B, C).
 */
package activity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.atomic.AtomicReference;

public final class StoryEventEmitter implements FlowCollector {
    public final AtomicReference lastValue;
    public final FlowCollector delegate;

    public StoryEventEmitter(AtomicReference atomicReference, FlowCollector flowCollector) {
        this.lastValue = atomicReference;
        this.delegate = flowCollector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object andSet = this.lastValue.getAndSet(obj);
        if (andSet != null) {
            Pair pair = new Pair(andSet, obj);
            Object delegate = this.delegate.emit(pair, continuation);
            // The suspended marker is passed back so the caller suspends too; any other delegate
            // result is reported as Unit.
            return delegate == CoroutineSingletons.COROUTINE_SUSPENDED ? delegate : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
