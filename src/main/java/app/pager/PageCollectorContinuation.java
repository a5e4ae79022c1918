/*
 * Holds the resume state for PagerEventCollector.emit: invokeSuspend saves the result, sets the
 * high bit of labelState and calls emit again with this continuation, so emit sees a resume rather
 * than a fresh call.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final PagerEventCollector source;

    public PageCollectorContinuation(PagerEventCollector source, Continuation sourceCont) {
        super(sourceCont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next call as a resumption of this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
