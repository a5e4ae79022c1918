/*
 * Resumption object for ValuesCollectorOrFinisher.emit; it stores the resumed value and re-enters
 * emit with itself.
 */
package app.story.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of ValuesCollectorOrFinisher.collect.
 */
public final class ValuesCollectContinuation extends ContinuationImpl {
    public final ValuesCollectorOrFinisher source;
    public Object result;
    public int state;

    public ValuesCollectContinuation(ValuesCollectorOrFinisher source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks a resume, so emit reuses this object; null is passed because
        // the emitted value is not needed then.
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
