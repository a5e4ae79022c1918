/*
 * Continuation used when IndexIncrementCollector.emit suspends; on resumption it records the
 * result and calls emit again with itself, so the call carries on with this same object.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final IndexIncrementCollector owner;

    public RetryContinuation(IndexIncrementCollector indexIncrementCollector, Continuation continuation) {
        super(continuation);
        this.owner = indexIncrementCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption of the suspended emit
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
