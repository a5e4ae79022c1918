/*
 * Suspended state for PageEmitCollector.emit. invokeSuspend keeps the result, sets label's sign
 * bit and calls emit again with null and itself.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageEmitCollector owner;

    public PollContinuation(PageEmitCollector pageEmitCollector, Continuation continuation) {
        super(continuation);
        this.owner = pageEmitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
