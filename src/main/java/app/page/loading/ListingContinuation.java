/*
 * Suspension frame for PageFilterCollector.emit, holding the resumed result and progress label. On
 * resumption it calls emit again with a null value and itself as the continuation, so emit resumes
 * at its saved label.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListingContinuation extends ContinuationImpl {
    public final PageFilterCollector owner;
    public int label;
    public Object ownerValue;

    public ListingContinuation(PageFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ownerValue = obj;
        // Marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
