/*
 * Resumption object for SetContainsFilter.emit; it saves the resumed value and re-enters emit with
 * itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of SetContainsFilter.filter.
 */
public final class SetContainsContinuation extends ContinuationImpl {
    public final SetContainsFilter source;
    public Object result;
    public int state;

    public SetContainsContinuation(SetContainsFilter source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resume so emit reuses this object; the emitted value is passed as
        // null.
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
