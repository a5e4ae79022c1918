/*
 * Resumption object for PageTimestampCollector.emit: it records the value it is resumed with, then
 * calls emit again with itself in place of the item.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public final PageTimestampCollector owner;

    public ContentContinuation(PageTimestampCollector pageTimestampCollector, Continuation continuation) {
        super(continuation);
        this.owner = pageTimestampCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the stored state before re-entering emit, leaving the
        // lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
