/*
 * Continuation for the text sync suspend call. When resumed, it stores the outcome and re-enters
 * syncText with itself so that call continues.
 */
package preferences.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public TextSyncRunner cachedOwner;
    public final TextSyncRunner owner;
    public Object result;
    public int label;

    public SuspendCallContinuation(TextSyncRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed rather than newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncText(null, this);
    }
}
