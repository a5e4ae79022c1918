/*
 * Combines four boolean inputs into one that is true only when the first is true and the other
 * three are all false.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SoleFlagMatcher extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean isActive;
    public boolean isPaused;
    public boolean isLoading;
    public boolean isEnded;

    public SoleFlagMatcher(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        boolean zBooleanValue3 = ((Boolean) obj3).booleanValue();
        boolean zBooleanValue4 = ((Boolean) obj4).booleanValue();
        SoleFlagMatcher soleFlagMatcher = new SoleFlagMatcher(5, (Continuation) obj5);
        soleFlagMatcher.isActive = zBooleanValue;
        soleFlagMatcher.isPaused = zBooleanValue2;
        soleFlagMatcher.isLoading = zBooleanValue3;
        soleFlagMatcher.isEnded = zBooleanValue4;
        return soleFlagMatcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isActive;
        boolean z2 = this.isPaused;
        boolean z3 = this.isLoading;
        boolean z4 = this.isEnded;
        // For example (true, false, false, false) gives true, while setting any of the last three,
        // such as (true, false, true, false), gives false.
        return Boolean.valueOf(z && !z2 && !z3 && !z4);
    }
}
