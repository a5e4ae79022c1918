/*
 * Suspension frame for StoryPageCollector.emit. It holds a FlowCollector slot, the progress label
 * and the resumed result. On resumption it calls emit again with a null value and itself, so emit
 * restores its position from the label.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation extends ContinuationImpl {
    public final StoryPageCollector owner;
    public FlowCollector collector;
    public int label;
    public Object ownerValue;

    public FlowContinuation(StoryPageCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ownerValue = obj;
        // Marks the call as a resumption of the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
