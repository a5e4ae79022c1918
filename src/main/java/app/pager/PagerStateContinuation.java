/*
 * A continuation that resumes StoryIdFilterCollector.emit. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls emit again with a null value and this
 * continuation.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerStateContinuation extends ContinuationImpl {
    public Object result;
    public final StoryIdFilterCollector owner;
    public int label;

    public PagerStateContinuation(StoryIdFilterCollector storyIdFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = storyIdFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
