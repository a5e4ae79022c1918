/*
 * Suspended state for PageFilterFlow.emit. invokeSuspend records the result, sets label's top bit
 * and calls emit again with null and this continuation.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageFilterFlow owner;

    public PageFilterContinuation(PageFilterFlow pageFilterFlow, Continuation continuation) {
        super(continuation);
        this.owner = pageFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
