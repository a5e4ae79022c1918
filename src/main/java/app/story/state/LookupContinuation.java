/*
 * Resumption object for ActionManager.lookup; it saves the resumed value and calls lookup again
 * with itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of ActionManager.lookup.
 */
public final class LookupContinuation extends ContinuationImpl {
    public final ActionManager service;
    public Object result;
    public int state;
    public String key;
    public String value;
    public ActionManager serviceRef;

    public LookupContinuation(ActionManager service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit tells lookup this object is being resumed, so lookup reuses it; the null
        // argument is passed because key, value and serviceRef hold the saved state.
        this.state |= Integer.MIN_VALUE;
        return service.lookup(null, this);
    }
}
