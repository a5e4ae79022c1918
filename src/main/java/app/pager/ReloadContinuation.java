/*
 * Resumption object for PageFilterCollector.emit: it stores the value it is resumed with, sets the
 * sign bit of label while keeping the lower bits, and re-enters emit with null and itself.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PageFilterCollector owner;

    public ReloadContinuation(PageFilterCollector pageFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = pageFilterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
