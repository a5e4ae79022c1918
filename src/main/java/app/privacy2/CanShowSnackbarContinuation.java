/*
 * Suspend lambda that takes two Boolean values and produces one: true only when the first,
 * blocked, is false and the second, allowed, is true. Each invoke builds a fresh instance with
 * arity 3, copies the two flags into it and runs invokeSuspend at once, because the body never
 * suspends.
 */
package app.privacy2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.lanvora.lib.domain.usecase.engagement.GetPrivacyPolicySnackbarConfigurationUseCase$canShowPrivacyPolicySnackbar$1$1", f = "GetPrivacyPolicySnackbarConfigurationUseCase.kt", l = {}, m = "invokeSuspend")
public final class CanShowSnackbarContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean blocked;
    public boolean allowed;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        CanShowSnackbarContinuation canShowSnackbarContinuation = new CanShowSnackbarContinuation(3, continuation);
        canShowSnackbarContinuation.blocked = booleanValue;
        canShowSnackbarContinuation.allowed = booleanValue2;
        return canShowSnackbarContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Worked cases: blocked=false with allowed=true gives true; blocked=true gives false
        // whatever allowed is; allowed=false gives false.
        return Boolean.valueOf(!this.blocked && this.allowed);
    }

    public CanShowSnackbarContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
