/*
 * Suspended state for PairFilterCollector.emit. invokeSuspend stores the result, flags label's
 * sign bit and calls emit again with null and this object.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PairFilterCollector owner;

    public PairFilterContinuation(PairFilterCollector pairFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = pairFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
