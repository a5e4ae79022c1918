/*
 * Resumes a suspended reloadData on the home state. It stores the resumed result, sets the sign
 * bit of label, and calls reloadData again with itself as the continuation.
 */
package app.home2;

import com.torsano.ui.home.StorytellerHomeState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeReloadContinuation extends ContinuationImpl {

    public final StorytellerHomeState homeState;
    public Object result;
    public int label;
    /**
     * Nothing in this class assigns this field, so it stays null unless set from outside.
     */
    public StorytellerHomeState stateSnapshot;

    public HomeReloadContinuation(StorytellerHomeState storytellerHomeState, Continuation continuation) {
        super(continuation);
        this.homeState = storytellerHomeState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.homeState.reloadData(this);
    }
}
