/*
 * Combines three boolean inputs into one that is true only when the first two are true and the
 * third is false.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class FirstTwoFlagMatcher extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean isActive;
    public boolean isPaused;
    public boolean isEnded;

    public FirstTwoFlagMatcher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        FirstTwoFlagMatcher firstTwoFlagMatcher = new FirstTwoFlagMatcher(4, (Continuation) obj4);
        firstTwoFlagMatcher.isActive = zBooleanValue;
        firstTwoFlagMatcher.isPaused = zBooleanValue2;
        firstTwoFlagMatcher.isEnded = ((Boolean) obj3).booleanValue();
        return firstTwoFlagMatcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isActive;
        boolean z2 = this.isPaused;
        // For example (true, true, false) gives true, while (true, true, true) or (true, false,
        // false) gives false.
        return Boolean.valueOf(z && z2 && !this.isEnded);
    }
}
