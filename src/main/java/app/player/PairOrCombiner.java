/*
 * Combines two boolean inputs into one that is true when either is true.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PairOrCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isActive;
    public boolean isPaused;

    public PairOrCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        PairOrCombiner pairOrCombiner = new PairOrCombiner(3, (Continuation) obj3);
        pairOrCombiner.isActive = zBooleanValue;
        pairOrCombiner.isPaused = zBooleanValue2;
        return pairOrCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // For example (false, true) gives true; only (false, false) gives false.
        return Boolean.valueOf(this.isActive || this.isPaused);
    }
}
