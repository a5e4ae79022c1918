/*
 * Resumption object for BraneTraRepository.fetchFollowStatus; it saves the resumed value and calls
 * that method again with itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of BraneTraRepository.fetchFollowStatus.
 */
public final class ServiceCContinuation extends ContinuationImpl {
    public final BraneTraRepository service;
    public Object result;
    public int state;

    public ServiceCContinuation(BraneTraRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resume, so fetchFollowStatus reuses this object and takes result
        // from it.
        this.state |= Integer.MIN_VALUE;
        return service.fetchFollowStatus(this);
    }
}
