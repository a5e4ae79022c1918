/*
 * Coroutine frame that re-enters BraneTraRepository.fetchBraneTra when resumed, carrying the retry
 * count, enabled flag and repository between suspension points.
 */
package app.clip.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for BraneTraRepository.fetchBraneTra, keeping retries and the enabled flag
 * across suspension.
 */
public final class FeedStateContinuation extends ContinuationImpl {

    public final BraneTraRepository holder;
    public BraneTraRepository savedStateHolder;
    public int savedRetries;
    public boolean savedEnabled;
    public Object result;
    public int label;

    public FeedStateContinuation(BraneTraRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.holder = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed rather than newly entered;
        // result keeps the value the awaited call produced.
        this.label |= Integer.MIN_VALUE;
        return holder.fetchBraneTra(false, 0, null, this);
    }
}
