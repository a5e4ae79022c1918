package app.pager;

import app.player.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for SwitchingFlowCollector.collect: it keeps the result and a resumption flag
 * in the label.
 */
public final class ShareContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final SwitchingFlowCollector source;

    public ShareContinuation(SwitchingFlowCollector source, Continuation sourceCont) {
        super(sourceCont);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next call as a resumption of this continuation.
        this.labelState |= Integer.MIN_VALUE;
        // The null argument is ignored when collect resumes from this continuation.
        return this.source.emit(null, this);
    }
}
