/*
 * Holds the saved state of a suspended PageIdMatchCollector.emit call. On resume it stores the
 * result, flags itself as resumed and calls emit again with itself as the continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for PageIdMatchCollector.collect. */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final PageIdMatchCollector owner;

    public LoadContinuation(PageIdMatchCollector owner,
                              Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption and leaves the lower bits free for
        // the suspend state.
        this.suspendState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
