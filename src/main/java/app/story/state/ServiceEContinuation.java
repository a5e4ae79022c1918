/*
 * Resumption object for BraneTraRepository.followCategory; it stores the resumed value and calls
 * followCategory again with itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of BraneTraRepository.followCategory.
 */
public final class ServiceEContinuation extends ContinuationImpl {
    public final BraneTraRepository service;
    public Object result;
    public int state;

    public String name;
    public String key;
    public BraneTraRepository serviceRef;

    public ServiceEContinuation(BraneTraRepository service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks a resume; followCategory is then expected to read name, key and
        // serviceRef from here, so both arguments are passed as null.
        this.state |= Integer.MIN_VALUE;
        return service.followCategory(null, null, this);
    }
}
