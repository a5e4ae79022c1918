/*
 * Holds the resume state for StoryChangeFilterCollector.emit: invokeSuspend saves the result, sets
 * the high bit of labelState and calls emit again with this same continuation, so emit can tell a
 * resume from a fresh call.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GatewayContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final StoryChangeFilterCollector gateway;

    public GatewayContinuation(StoryChangeFilterCollector gateway, Continuation sourceCont) {
        super(sourceCont);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the next call as a resumption of this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.gateway.emit(null, this);
    }
}
