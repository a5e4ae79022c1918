/*
 * Suspension frame for FollowedAttributesSync.removeFollowedAttributes, with a syncer field that
 * this class does not assign. On resumption it stores result, sets label's sign bit and re-enters
 * with a null first argument and this frame.
 */
package personalization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public int label;
    public final FollowedAttributesSync owner;
    public FollowedAttributesSync syncer;
    public Object result;

    public UpdateContinuation(FollowedAttributesSync followedAttributesSync, ContinuationImpl completion) {
        super(completion);
        this.owner = followedAttributesSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeFollowedAttributes(null, this);
    }
}
