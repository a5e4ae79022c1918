/*
 * Coroutine body that writes timeMillis into a long state, but only while a boolean state holds
 * false. create copies the three captured values into a fresh instance for each run. invoke builds
 * that instance and runs it at once, and invokeSuspend finishes in one step without suspending.
 */
package app.clip.components;

public final class ApplyIfNotSetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final long timeMillis;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableLongState target;

    public ApplyIfNotSetCoroutine(long timeMillis, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableLongState target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.timeMillis = timeMillis;
        this.enabledState = mutableState;
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final var sub = this.enabledState;
        final var group = this.target;
        return new ApplyIfNotSetCoroutine(this.timeMillis, sub, group, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        final var group = (ApplyIfNotSetCoroutine) this.create(
                (kotlinx.coroutines.CoroutineScope) obj,
                (kotlin.coroutines.Continuation) obj2
        );
        return group.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is read when the body runs, not when the body was created; a true flag leaves
        // target unchanged.
        if (!((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.target.setLongValue(this.timeMillis);
        }
        return kotlin.Unit.INSTANCE;
    }
}
