package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for ReasonFilterCollector.emit: it keeps the result and a resumption flag in
 * the label.
 */
public final class FlowLoadContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final ReasonFilterCollector flowSource;

    public FlowLoadContinuation(ReasonFilterCollector flowSource, Continuation sourceCont) {
        super(sourceCont);
        this.flowSource = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next call as a resumption of this continuation.
        this.labelState |= Integer.MIN_VALUE;
        // The null argument is ignored when emit resumes from this continuation.
        return this.flowSource.emit(null, this);
    }
}
