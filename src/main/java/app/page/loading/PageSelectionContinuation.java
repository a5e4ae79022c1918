/*
 * Suspended state for PageSelectionCollector.emit. On resume it saves the result, sets the sign
 * bit of label and re-enters emit with a null value and itself.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageSelectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PageSelectionCollector owner;

    public PageSelectionContinuation(PageSelectionCollector pageSelectionCollector, Continuation continuation) {
        super(continuation);
        this.owner = pageSelectionCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
