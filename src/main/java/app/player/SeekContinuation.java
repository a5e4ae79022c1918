/*
 * Continuation used when IndexOfStoryCollector.emit suspends; on resumption it records the result
 * and calls emit again with itself, so the call carries on with this same object.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final IndexOfStoryCollector owner;

    public SeekContinuation(IndexOfStoryCollector indexOfStoryCollector, Continuation continuation) {
        super(continuation);
        this.owner = indexOfStoryCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption of the suspended emit
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
