/*
 * Suspending two-argument lambda that redraws the pager debug overlay each time a Page value
 * arrives: invoke makes a fresh instance through create bound to the same drawable, then
 * invokeSuspend invalidates the drawable and completes at once without suspending.
 */
package app.debug;

import kotlin.Unit;
import kotlin.ResultKt;

import com.torsano.domain.entities.pages.Page;

public final class PageInvalidateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PagerDebugOverlay drawable;

    public PageInvalidateContinuation(PagerDebugOverlay pagerDebugOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PageInvalidateContinuation(this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is only cast to Page and then dropped, so a value of another type throws
        // ClassCastException while null passes.
        return ((PageInvalidateContinuation) create((Page) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
