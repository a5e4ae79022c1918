/*
 * Suspension frame for ClipLoader.loadClip, holding the label, the resumed result and savedState
 * and key fields that this class itself never writes.
 */
package app.storyteller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {

    public Object savedState;
    public int label;
    public String key;
    public Object result;

    public final ClipLoader owner;
    public PairContinuation(ClipLoader clipAutoUpdateScheduler, ContinuationImpl completion) {
        super(completion);
        this.owner = clipAutoUpdateScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On re-entry, this frame is the only non-null argument.
        return this.owner.loadClip(null, null, this);
    }
}
