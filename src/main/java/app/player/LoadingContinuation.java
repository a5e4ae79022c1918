/*
 * Holds the suspension state for ClipTabsLayout.resolve. On resumption it stores the result, marks
 * label and calls resolve again with this object and a null first argument.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClipTabsLayout owner;

    public LoadingContinuation(ClipTabsLayout clipTabsLayout, Continuation continuation) {
        super(continuation);
        this.owner = clipTabsLayout;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
