/*
 * Combines two Boolean values into their logical OR as a three-argument suspend function. invoke
 * unboxes both values into a fresh instance and runs invokeSuspend at once, so no call ever
 * suspends.
 */
package app.pager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class AnyCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean left;
    public boolean right;

    public AnyCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps left and right from being shared between overlapping
        // invocations; a non-Boolean argument fails with ClassCastException.
        AnyCombiner anyCombiner = new AnyCombiner(3, (Continuation) obj3);
        anyCombiner.left = ((Boolean) obj).booleanValue();
        anyCombiner.right = ((Boolean) obj2).booleanValue();
        return anyCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failure result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        boolean z = this.left;
        boolean z2 = this.right;
        return Boolean.valueOf(z || z2);
    }
}
