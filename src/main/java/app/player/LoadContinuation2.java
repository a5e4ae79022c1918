/*
 * Continuation used when InvertingCollector.emit suspends; on resumption it records the result and
 * calls emit again with itself, so the call carries on with this same object rather than a new
 * one.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final InvertingCollector owner;

    public LoadContinuation2(InvertingCollector invertingCollector, Continuation continuation) {
        super(continuation);
        this.owner = invertingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption of the suspended emit
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
