/*
 * Suspension frame for PageStoryFilter.emit. It keeps that call's progress label and the value it
 * resumes with, and on resumption re-enters emit with a null value and this frame, so emit
 * continues from the saved label.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public final PageStoryFilter owner;
    public Object ownerValue;
    public int label;

    public ActionContinuation(PageStoryFilter filter, Continuation continuation) {
        super(continuation);
        this.owner = filter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ownerValue = obj;
        // Marks the call as a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
