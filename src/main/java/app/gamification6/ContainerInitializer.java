/*
 * Kotlin suspend lambda used as the start-up block of the Orbit container in
 * GamificationBottomSheetViewModel. invoke first calls create to get a fresh copy bound to the
 * given continuation, then runs invokeSuspend on that copy. invokeSuspend rethrows a failed resume
 * value and otherwise completes at once with Unit, emitting nothing.
 */
package app.gamification6;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.lanvora.lib.gamification.presentation.utils.bottomsheet.GamificationBottomSheetViewModel$container$1",
        f = "GamificationBottomSheetViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ContainerInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    // Not meant to be called; always throws.
    public ContainerInitializer() {
        super(0);
        throw null;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps separate runs from sharing lambda state.
        return (Continuation<Unit>) (Continuation) new ContainerInitializer(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContainerInitializer) (Object) create((org.orbitmvi.orbit.syntax.Syntax)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value holds a failure; otherwise the block has
        // no work left.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    // The arity passed to SuspendLambda is 2 at the call sites: the Orbit syntax receiver plus the
    // continuation.
    public ContainerInitializer(int i, Continuation continuation) {
        super(i, continuation);
    }
}
