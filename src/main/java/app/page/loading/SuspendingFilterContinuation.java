/*
 * Suspended state for SuspendingFilter.emit. On resume it records the result, sets the sign bit of
 * label and calls emit again with a null value and this continuation.
 */
package app.page.loading;

import app.search.SuspendingFilter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingFilter owner;

    public SuspendingFilterContinuation(SuspendingFilter suspendingFilter, Continuation continuation) {
        super(continuation);
        this.owner = suspendingFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
