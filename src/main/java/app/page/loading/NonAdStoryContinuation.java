/*
 * Suspended state for NonAdStoryFilter.emit. On resume it keeps the result, sets label's sign bit
 * and calls emit again with null and itself, which resumes from saved state.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonAdStoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NonAdStoryFilter owner;

    public NonAdStoryContinuation(NonAdStoryFilter nonAdStoryFilter, Continuation continuation) {
        super(continuation);
        this.owner = nonAdStoryFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
