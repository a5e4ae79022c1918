/*
 * Resumption object for ConditionalCollector.emit: it keeps the resumed value, sets the sign bit
 * of state without touching the lower bits, and calls emit again with null and itself.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final ConditionalCollector owner;

    public StateContinuation(ConditionalCollector conditionalCollector, Continuation continuation) {
        super(continuation);
        this.owner = conditionalCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
