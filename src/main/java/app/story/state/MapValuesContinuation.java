/*
 * Resumption object for MapValuesContainsFilter.emit; it keeps the resumed value and re-enters
 * emit with itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of MapValuesContainsFilter.filter.
 */
public final class MapValuesContinuation extends ContinuationImpl {
    public final MapValuesContainsFilter source;
    public Object result;
    public int state;

    public MapValuesContinuation(MapValuesContainsFilter source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit flags a resume, so emit reuses this object, and the null argument is passed
        // in place of an emitted value.
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
