/*
 * Suspending two-argument lambda that redraws the pager debug overlay each time it runs: invoke
 * builds a fresh copy through create bound to the same drawable, then runs invokeSuspend, which
 * invalidates the drawable and finishes without suspending.
 */
package app.debug;

import kotlin.Unit;
import kotlin.ResultKt;

public final class BooleanInvalidateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PagerDebugOverlay drawable;

    public BooleanInvalidateContinuation(PagerDebugOverlay pagerDebugOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BooleanInvalidateContinuation(this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean argument is unboxed, so a null throws NullPointerException, and apart from
        // that its value is ignored.
        return ((BooleanInvalidateContinuation) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the overlay is touched.
        ResultKt.throwOnFailure(obj);
        this.drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
