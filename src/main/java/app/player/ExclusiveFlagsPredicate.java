/*
 * Reduces four boolean inputs to one boolean that is true only when the first is set and the other
 * three are all clear. invoke unboxes the four arguments into a new instance created with arity 5
 * (four values plus the continuation). It then calls invokeSuspend directly, so the answer returns
 * without suspension.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class ExclusiveFlagsPredicate extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public boolean Z$3;

    public ExclusiveFlagsPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        boolean booleanValue4 = ((Boolean) obj4).booleanValue();
        Continuation continuation = (Continuation) obj5;
        ExclusiveFlagsPredicate exclusiveFlagsPredicate = new ExclusiveFlagsPredicate(5, continuation);
        exclusiveFlagsPredicate.Z$0 = booleanValue;
        exclusiveFlagsPredicate.Z$1 = booleanValue2;
        exclusiveFlagsPredicate.Z$2 = booleanValue3;
        exclusiveFlagsPredicate.Z$3 = booleanValue4;
        return exclusiveFlagsPredicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: (true, false, false, false) gives true, while (true, false, true, false) gives
        // false; any call with the first flag false also gives false.
        return Boolean.valueOf(this.Z$0 && !this.Z$1 && !this.Z$2 && !this.Z$3);
    }
}
