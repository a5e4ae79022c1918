/*
 * Suspending two-argument lambda that redraws the pager debug overlay for each Story value it
 * receives: invoke makes a fresh copy through create bound to the same drawable, and invokeSuspend
 * then invalidates it without suspending.
 */
package app.debug;

import kotlin.Unit;
import kotlin.ResultKt;

import com.torsano.domain.entities.stories.Story;

public final class StoryInvalidateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final PagerDebugOverlay drawable;

    public StoryInvalidateContinuation(PagerDebugOverlay pagerDebugOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.drawable = pagerDebugOverlay;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StoryInvalidateContinuation(this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to Story and otherwise ignored, so a value of another type throws
        // ClassCastException.
        return ((StoryInvalidateContinuation) create((Story) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the invalidation, so the overlay is not redrawn for
        // it.
        ResultKt.throwOnFailure(obj);
        this.drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
