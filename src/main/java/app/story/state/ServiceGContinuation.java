/*
 * Resumption object for BraneTraRepository.unfollowCategory; it keeps the resumed value and calls
 * unfollowCategory again with itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of BraneTraRepository.unfollowCategory.
 */
public final class ServiceGContinuation extends ContinuationImpl {
    public final BraneTraRepository service;
    public Object result;
    public int state;
    public BraneTraRepository serviceRef;
    public String name;
    public String key;

    public ServiceGContinuation(BraneTraRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resume; unfollowCategory is then expected to take name, key and
        // serviceRef from this object, so both arguments are passed as null.
        this.state |= Integer.MIN_VALUE;
        return service.unfollowCategory(null, null, this);
    }
}
