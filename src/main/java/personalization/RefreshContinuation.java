/*
 * Suspension frame for FollowedAttributesSync.fetchCategoryDetails; on resumption it stores the
 * delivered value, flags label with the sign bit and calls fetchCategoryDetails with a null first
 * argument and this frame.
 */
package personalization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public final FollowedAttributesSync owner;
    public Object result;
    public RefreshContinuation(FollowedAttributesSync followedAttributesSync, ContinuationImpl completion) {
        super(completion);
        this.owner = followedAttributesSync;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCategoryDetails(null, this);
    }
}
