/*
 * Suspension frame for ClipAvailabilityChecker.isClipAvailable, holding the state label and the
 * value delivered on resumption.
 */
package app.storyteller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ClipAvailabilityChecker owner;
    public LoadContinuation(ClipAvailabilityChecker clipExistenceChecker, ContinuationImpl completion) {
        super(completion);
        this.owner = clipExistenceChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // result is stored first, so the finished step's value is already on this frame when
        // isClipAvailable runs again.
        return this.owner.isClipAvailable(null, this);
    }
}
