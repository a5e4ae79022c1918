/*
 * Coroutine body that reads a boolean state and hands its current value to a callback. create
 * makes a new instance per run with the same callback and state. invoke creates one and runs it
 * immediately, and invokeSuspend returns Unit after a single call without suspending.
 */
package app.clip.components;

public final class NotifyValueCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState valueState;

    public NotifyValueCoroutine(kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.valueState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NotifyValueCoroutine(this.callback, this.valueState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyValueCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, so the callback sees the state at that moment, not
        // at creation.
        Boolean valueOf = ((Boolean) this.valueState.getValue()).booleanValue();
        final var callback = this.callback;
        callback.invoke(valueOf);
        return kotlin.Unit.INSTANCE;
    }
}
