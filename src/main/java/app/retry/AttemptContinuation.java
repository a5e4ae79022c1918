/*
 * Suspend-call frame for SwipeDismissState.collapse that keeps its state label, a saved repository
 * and the latest result between suspensions.
 */
package app.retry;

public final class AttemptContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public final SwipeDismissState repository;
    public SwipeDismissState cachedRepository;
    public Object result;

    public AttemptContinuation(SwipeDismissState repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call before collapse is re-entered with
        // this frame.
        this.state |= Integer.MIN_VALUE;
        return this.repository.collapse(this);
    }
}
