/*
 * Holds the saved state of a suspended StretchNestedScrollConnection.onPreFling call. On resume it
 * stores the result, flags itself as resumed and calls onPreFling again.
 */
package ui.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for StretchNestedScrollConnection.onPreFling. */
public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public final StretchNestedScrollConnection owner;

    public PollContinuation(StretchNestedScrollConnection owner,
                              ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendState |= Integer.MIN_VALUE;
        // Resumption calls onPreFling with zero velocity and this continuation; the sign bit set
        // above marks it as a resume.
        return owner.onPreFling(0L, this);
    }
}
