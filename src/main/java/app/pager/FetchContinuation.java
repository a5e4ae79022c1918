/*
 * Resumption object for FilterCollector.emit: it keeps the value it is resumed with, sets the sign
 * bit of state on top of its lower bits, and calls emit again with false and itself.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final FilterCollector owner;

    public FetchContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(false, this);
    }
}
