/*
 * Coroutine body that stores amount into a float state, but only when a boolean state is false at
 * the moment it runs. Each create call yields a new instance holding the same amount and both
 * states. invoke creates one and runs it straight away, and nothing in it suspends.
 */
package app.clip.components;

public final class SetFloatIfUnsetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final float amount;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableFloatState target;

    public SetFloatIfUnsetCoroutine(float f, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableFloatState scrollPosition, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.amount = f;
        this.enabledState = mutableState;
        this.target = scrollPosition;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final var enabled = this.enabledState;
        final var target = this.target;
        return new SetFloatIfUnsetCoroutine(this.amount, enabled, target, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        final var target = (SetFloatIfUnsetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        return target.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A true flag leaves target as it was; a false one overwrites target with amount every
        // time the body runs.
        if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.target.setFloatValue(this.amount);
        }
        return kotlin.Unit.INSTANCE;
    }
}
