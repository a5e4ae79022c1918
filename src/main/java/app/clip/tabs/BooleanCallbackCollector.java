/*
 * Coroutine body that reads the current isRevealed value from a SwipeDismissState and passes it to
 * a Boolean callback. Each invoke creates a fresh copy carrying the same callback and holder, then
 * runs it once without suspending.
 */
package app.clip.tabs;

import app.retry.SwipeDismissState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BooleanCallbackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1<? super Boolean, Unit> callback;
    public final SwipeDismissState stateHolder;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((BooleanCallbackCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BooleanCallbackCollector(this.callback, this.stateHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The value is read when the body runs, not when the coroutine was created, so the
        // callback gets the reveal state at that moment; a non-Boolean value fails the cast.
        Boolean isRevealed = (Boolean) this.stateHolder.isRevealed.getValue();
        this.callback.invoke(isRevealed);
        return Unit.INSTANCE;
    }

    public BooleanCallbackCollector(Function1<? super Boolean, Unit> callback, SwipeDismissState stateHolder, Continuation cont) {
        super(2, cont);
        this.callback = callback;
        this.stateHolder = stateHolder;
    }
}
