/*
 * Suspend-call frame for SwipeDismissState.expand that carries its state label, a cached
 * repository and the last result across suspensions.
 */
package app.retry;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public final SwipeDismissState repository;
    public SwipeDismissState cachedRepository;
    public Object result;

    public RetryContinuation(SwipeDismissState repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so expand continues from its saved label when called
        // again with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.repository.expand(this);
    }
}
