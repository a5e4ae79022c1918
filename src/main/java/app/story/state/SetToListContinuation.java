/*
 * Resumption object for SetToListMapper.emit; it keeps the resumed value and calls emit again with
 * itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of SetToListMapper.map.
 */
public final class SetToListContinuation extends ContinuationImpl {
    public final SetToListMapper source;
    public Object result;
    public int state;

    public SetToListContinuation(SetToListMapper source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resume, so emit reuses this object rather than allocating another;
        // null stands in for the emitted value.
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
