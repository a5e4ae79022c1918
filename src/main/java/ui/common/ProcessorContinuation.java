package ui.common;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for BooleanFlowCollector.collect. */
public final class ProcessorContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final BooleanFlowCollector owner;

    public ProcessorContinuation(BooleanFlowCollector owner,
                              Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption for collect.
        this.suspendState |= Integer.MIN_VALUE;
        // The false value is a placeholder; emit restores its state from this continuation.
        return owner.emit(false, this);
    }
}
