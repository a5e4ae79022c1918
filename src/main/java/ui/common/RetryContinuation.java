/*
 * Holds the saved state of a suspended ClipPrefetchRepository.prefetch call. On resume it stores
 * the result, flags itself as resumed and calls prefetch again.
 */
package ui.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for ClipPrefetchRepository.prefetch. */
public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final ClipPrefetchRepository store;

    public RetryContinuation(ClipPrefetchRepository store,
                              ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Resumption passes null for both data arguments and this continuation, with the sign bit
        // above marking the call as a resume.
        return this.store.prefetch(null, null, this);
    }
}
