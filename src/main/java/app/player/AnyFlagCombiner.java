/*
 * Combines three boolean inputs into one that is true when at least one of them is true, in the
 * shape of a four-argument suspend function whose last argument is the continuation.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class AnyFlagCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean isActive;
    public boolean isPaused;
    public boolean isLoading;

    public AnyFlagCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        boolean zBooleanValue3 = ((Boolean) obj3).booleanValue();
        AnyFlagCombiner anyFlagCombiner = new AnyFlagCombiner(4, (Continuation) obj4);
        anyFlagCombiner.isActive = zBooleanValue;
        anyFlagCombiner.isPaused = zBooleanValue2;
        anyFlagCombiner.isLoading = zBooleanValue3;
        return anyFlagCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isActive;
        boolean z2 = this.isPaused;
        return Boolean.valueOf(z || z2 || this.isLoading);
    }
}
