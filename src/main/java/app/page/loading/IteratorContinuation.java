/*
 * Suspension frame for StorytellerDataSource.countItems. Besides the label and the resumed result,
 * it carries an Iterator, an int index and a StorytellerDataSource reference, which live in this
 * object across a suspension. Resuming calls countItems with a null first argument and this frame.
 */
package app.page.loading;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final StorytellerDataSource owner;
    public Object ownerValue;
    public int label;
    public int index;
    public StorytellerDataSource state;

    public IteratorContinuation(StorytellerDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ownerValue = obj;
        // Marks the call as a resumption of the suspended count.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countItems(null, this);
    }
}
