/*
 * Suspend lambda over an orbit Syntax scope whose body only rethrows a failed result. invoke
 * builds a fresh instance through create and runs invokeSuspend with Unit, which returns Unit. The
 * Syntax argument is cast but not kept, so the body never reads state.
 */
package app.notifications.prompt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.orbitmvi.orbit.syntax.Syntax;

@DebugMetadata(c = "com.lanvora.content.features.read.telvarix.viewmodel.TelvaRixViewModel$onDismiss$1", f = "TelvaRixViewModel.kt", l = {}, m = "invokeSuspend")
public final class DismissPromptSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public DismissPromptSuspend() {
        super(0);
        // Construction through this constructor always fails.
        throw null;
    }

    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores its first argument and builds the instance through the two-argument
        // constructor, with arity 2 and the given continuation.
        return new DismissPromptSuspend(2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissPromptSuspend) create((Syntax) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the incoming result is a failure; otherwise nothing else
        // happens before returning Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    // The constructor that completes: arity and completion go straight to SuspendLambda.
    public DismissPromptSuspend(int arity, Continuation completion) {
        super(arity, completion);
    }
}
