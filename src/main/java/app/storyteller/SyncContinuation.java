/*
 * Suspension frame for ClipCategoryChecker.hasCategoriesForKey. It declares checker and job fields
 * that this class only declares and never assigns. On resumption it stores result, sets label's
 * sign bit and calls hasCategoriesForKey with a null first argument.
 */
package app.storyteller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.branetra.ClipKey;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public ClipCategoryChecker checker;
    public final ClipCategoryChecker owner;
    public Object result;
    public ClipKey job;
    public SyncContinuation(ClipCategoryChecker clipCategoryChecker, ContinuationImpl completion) {
        super(completion);
        this.owner = clipCategoryChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasCategoriesForKey(null, this);
    }
}
