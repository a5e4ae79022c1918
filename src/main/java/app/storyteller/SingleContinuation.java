/*
 * Suspension frame for BraneTraMapper.emit; it stores the resumed value, marks label with the sign
 * bit and calls emit again with a null value and this frame.
 */
package app.storyteller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleContinuation extends ContinuationImpl {
    public int label;
    public final BraneTraMapper owner;
    public Object result;
    public SingleContinuation(BraneTraMapper clipCollectorFactory, Continuation completion) {
        super(completion);
        this.owner = clipCollectorFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
