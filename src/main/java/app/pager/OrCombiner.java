/*
 * Suspend function of two Boolean values and a continuation that returns their logical OR. invoke
 * copies the values into a fresh instance and runs invokeSuspend directly, so the result comes
 * back without suspending.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class OrCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean left;
    public boolean right;

    public OrCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing happens before the new instance is built, so a non-Boolean or null argument
        // throws before any state exists.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        OrCombiner orCombiner = new OrCombiner(3, (Continuation) obj3);
        orCombiner.left = zBooleanValue;
        orCombiner.right = zBooleanValue2;
        return orCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Fails with the carried exception if given a failure result; invoke passes Unit, so this
        // does not happen on that path.
        ResultKt.throwOnFailure(obj);
        boolean z = this.left;
        boolean z2 = this.right;
        return Boolean.valueOf(z || z2);
    }
}
