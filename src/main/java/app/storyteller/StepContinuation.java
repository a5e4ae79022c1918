/*
 * Suspension frame whose resumption records the delivered value, sets label's sign bit and calls
 * BraneTraList.loadBraneTraModel again with a null first argument and this frame.
 */
package app.storyteller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for fetchBraneTra; the marked label lets the call reuse it.
 */
public final class StepContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public final BraneTraList owner;
    public StepContinuation(BraneTraList braneTraList, ContinuationImpl completion) {
        super(completion);
        this.owner = braneTraList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBraneTraModel(null, this);
    }
}
