/*
 * Suspension frame for StorytellerDataSource.reloadDataSource, and its parent must itself be a
 * ContinuationImpl. It has slots for an action object, two strings, a two-argument handler
 * function, two flags and a data-source reference, plus the label and resumed result. Resuming
 * re-enters reloadDataSource with this frame as its continuation.
 */
package app.page.loading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class StateContinuation extends ContinuationImpl {
    public Object action;
    public String firstText;
    public String secondText;
    public Function2 handleAction;
    public boolean isFirst;
    public boolean isRetry;
    public final StorytellerDataSource owner;
    public Object ownerValue;
    public int label;
    public StorytellerDataSource state;

    public StateContinuation(StorytellerDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.ownerValue = obj;
        // Marks the call as a resumption of the suspended reload.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reloadDataSource(false, null, null, null, false, null, this);
    }
}
