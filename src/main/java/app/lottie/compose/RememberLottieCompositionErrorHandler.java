/*
 * Failure callback for composition loading, called with a numeric first argument, the error and a
 * completion continuation. invoke unboxes the first argument, ignores the error, runs the body on
 * a fresh instance and discards its result, then answers without suspending.
 */
package app.lottie.compose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default failure handler for composition loading; always answers {@code false}.
 */
@DebugMetadata(c = "com.airbnb.lottie.compose.RememberLottieCompositionKt$rememberLottieComposition$1", f = "rememberLottieComposition.kt", l = {}, m = "invokeSuspend")
public final class RememberLottieCompositionErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public RememberLottieCompositionErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    // The first argument is cast to Number and the second to Throwable, so arguments of other
    // types fail with ClassCastException before anything runs.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj).intValue();
        Throwable error = (Throwable) obj2;
        Continuation completion = (Continuation) obj3;
        new RememberLottieCompositionErrorHandler(3, completion).invokeSuspend(Unit.INSTANCE);
        return Boolean.FALSE;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // Throws the carried exception when resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        return Boolean.FALSE;
    }
}
