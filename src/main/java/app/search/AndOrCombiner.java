/*
 * Suspend lambda that folds three Boolean inputs into one Boolean. invoke unboxes the inputs into
 * a fresh instance and runs invokeSuspend on it without suspending. A null input throws during
 * unboxing.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class AndOrCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean first;
    public boolean second;
    public boolean third;

    public AndOrCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        // Each call builds its own instance, so the three fields are never shared between
        // invocations.
        AndOrCombiner andOrCombiner = new AndOrCombiner(4, (Continuation) obj4);
        andOrCombiner.first = booleanValue;
        andOrCombiner.second = booleanValue2;
        andOrCombiner.third = booleanValue3;
        return andOrCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean first = this.first;
        boolean second = this.second;
        boolean third = this.third;
        // Equivalent to first && (second || third). For example, true, false, true gives true,
        // while a false first input gives false whatever follows.
        return (first && second) || (first && third);
    }
}
