/*
 * Suspension frame for StoryFlowMapper.emit. It stores the resumed result and label, and re-enters
 * emit with a null value and itself, so the call continues from where it suspended.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public final StoryFlowMapper owner;
    public Object ownerValue;
    public int label;

    public LoaderContinuation(StoryFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ownerValue = obj;
        // Marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
