/*
 * Continuation used when a TrueOnlyFilter's emit suspends. On resume it keeps the result, sets the
 * sign bit of state to flag re-entry, and calls emit again with itself.
 */
package app.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrappedCollectContinuation extends ContinuationImpl {
    public final TrueOnlyFilter collector;
    public Object result;
    public int state;

    public WrappedCollectContinuation(TrueOnlyFilter trueOnlyFilter, Continuation continuation) {
        super(continuation);
        this.collector = trueOnlyFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
