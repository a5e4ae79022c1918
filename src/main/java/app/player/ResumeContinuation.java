/*
 * Keeps the suspension state for ButtonStyle.awaitResult. On resumption it saves the result, sets
 * the top bit of label, and calls awaitResult again with itself and a null first argument.
 */
package app.player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ButtonStyle owner;

    public ResumeContinuation(ButtonStyle buttonStyle, Continuation continuation) {
        super(continuation);
        this.owner = buttonStyle;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
