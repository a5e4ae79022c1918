/*
 * Combines two boolean inputs into their logical AND, as a suspend lambda that takes two values
 * and a continuation. invoke unboxes both values into a fresh instance and runs invokeSuspend at
 * once, so the boxed answer comes back without suspending.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BothFlagsPredicate extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;

    public BothFlagsPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both value arguments must be Boolean; any other type throws ClassCastException here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        BothFlagsPredicate bothFlagsPredicate = new BothFlagsPredicate(3, continuation);
        bothFlagsPredicate.Z$0 = booleanValue;
        bothFlagsPredicate.Z$1 = booleanValue2;
        return bothFlagsPredicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both flags must be set: (true, false) yields false and (true, true) yields true.
        return Boolean.valueOf(this.Z$0 && this.Z$1);
    }
}
