/*
 * Suspended state for AnswerIdCollector.emit. invokeSuspend stores the resumed result, flags label
 * with its sign bit and re-enters emit with a null value and this continuation.
 */
package app.page.loading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswerIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnswerIdCollector owner;

    public AnswerIdContinuation(AnswerIdCollector answerIdCollector, Continuation continuation) {
        super(continuation);
        this.owner = answerIdCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
