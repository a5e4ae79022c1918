/*
 * Reduces five boolean inputs, delivered with a continuation as the sixth argument, to a single
 * boolean. invoke unboxes them into Z$0 through Z$4 of a new instance and calls invokeSuspend,
 * which returns the result without suspending.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SixFlagAllowPredicate extends SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;

    public SixFlagAllowPredicate(Continuation continuation) {
        // The arity passed to the base class is always 6, matching invoke's parameter count.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        boolean booleanValue4 = ((Boolean) obj4).booleanValue();
        boolean booleanValue5 = ((Boolean) obj5).booleanValue();
        Continuation continuation = (Continuation) obj6;
        SixFlagAllowPredicate sixFlagAllowPredicate = new SixFlagAllowPredicate(continuation);
        sixFlagAllowPredicate.Z$0 = booleanValue;
        sixFlagAllowPredicate.Z$1 = booleanValue2;
        sixFlagAllowPredicate.Z$2 = booleanValue3;
        sixFlagAllowPredicate.Z$3 = booleanValue4;
        sixFlagAllowPredicate.Z$4 = booleanValue5;
        return sixFlagAllowPredicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // True exactly when Z$1 and Z$2 are set and Z$0, Z$3 and Z$4 are clear. Inputs (false,
        // true, true, false, true) give false because of the last flag. The formula is the same as
        // FiveFlagPredicate's.
        return Boolean.valueOf(this.Z$1 && !this.Z$0 && this.Z$2 && !this.Z$3 && !this.Z$4);
    }
}
