/*
 * Coroutine continuation for StringFilterCollector.emit. When resumed, it records the result,
 * flags the sign bit of label and calls emit again with itself.
 */
package storyteller.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    /**
     * The collector to resume.
     */
    public final StringFilterCollector collector;

    public PlayerContinuation(StringFilterCollector stringFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = stringFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
