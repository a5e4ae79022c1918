/*
 * Suspend lambda that returns the logical AND of two Boolean inputs. invoke unboxes both inputs,
 * copies them into a fresh instance and runs invokeSuspend on it, which never suspends. A null or
 * non-Boolean argument throws during unboxing.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class AndCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;

    public AndCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // A new instance per call means concurrent invocations never share the first and second
        // fields.
        AndCombiner andCombiner = new AndCombiner(3, (Continuation) obj3);
        andCombiner.first = booleanValue;
        andCombiner.second = booleanValue2;
        return andCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean first = this.first;
        boolean second = this.second;
        // The result is autoboxed; for example, true and false gives FALSE.
        return first && second;
    }
}
