package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of BraneTraRepository.fetchBraneTra.
 */
public final class ServiceBContinuation extends ContinuationImpl {
    /**
     * serviceRef keeps the repository across a suspension of fetchBraneTra.
     */
    public final BraneTraRepository service;
    public Object result;
    public int state;
    public BraneTraRepository serviceRef;

    public ServiceBContinuation(BraneTraRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resume, so fetchBraneTra reuses this object instead of allocating
        // another.
        this.state |= Integer.MIN_VALUE;
        return service.fetchBraneTra(null, this);
    }
}
